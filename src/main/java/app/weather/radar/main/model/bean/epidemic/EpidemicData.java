package app.weather.radar.main.model.bean.epidemic;

import java.util.List;

/**
 * The rows of one epidemic report, ready for the list.
 */
public class EpidemicData {
    private final List<COVID19Child> rows;

    private EpidemicData(List<COVID19Child> rows) {
        this.rows = rows;
    }

    public static EpidemicData formEpidemic(EpidemicResponse response) {
        return new EpidemicData(response.areas);
    }

    /**
     * Refills the given list with one row per area.
     */
    public void list(List<COVID19Child> target) {
        target.clear();
        target.addAll(rows);
    }

    /**
     * One area's row: its name and its figures.
     */
    public static class COVID19Child {
        public String name;
        public int confirmed;
        public int cured;
        public int dead;
    }
}
