/*
 * Checks that list(rows) replaces a list's contents with one row per area of a parsed epidemic
 * answer.
 */
package app.weather.radar.main.model.bean.epidemic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class EpidemicDataTest {

    @Test
    public void listRefillsWithOneRowPerArea() {
        // Starts with a stale row, so a size of two proves the list is cleared before it is
        // refilled.
        List<EpidemicData.COVID19Child> rows = new ArrayList<>(List.of(new EpidemicData.COVID19Child()));
        EpidemicData.formEpidemic(new Gson().fromJson("{\"areas\":[{\"name\":\"湖北\",\"confirmed\":3},{\"name\":\"广东\"}]}",
                EpidemicResponse.class)).list(rows);
        assertEquals(2, rows.size());
        assertEquals("湖北", rows.get(0).name);
        assertEquals(3, rows.get(0).confirmed);
        assertEquals("广东", rows.get(1).name);
        // An answer with no areas leaves the list empty.
        EpidemicData.formEpidemic(new Gson().fromJson("{}", EpidemicResponse.class)).list(rows);
        assertTrue(rows.isEmpty());
    }
}
