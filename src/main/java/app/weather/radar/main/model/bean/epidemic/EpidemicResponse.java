package app.weather.radar.main.model.bean.epidemic;

import java.util.ArrayList;
import java.util.List;

/**
 * The data server's epidemic report: {"areas":[{"name":"湖北","confirmed":68128,"cured":63616,"dead":4512}, ...]}.
 */
public class EpidemicResponse {
    /** One entry per area, in the report's order; none when the report leaves them out. */
    public List<EpidemicData.COVID19Child> areas = new ArrayList<>();
}
