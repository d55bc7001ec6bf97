/*
 * Binds each COVID19Child in the list to one item_covid row: convert writes the area name as is
 * and formats the confirmed, cured and dead counts into their string resources.
 */
package adapters;

import android.view.View;
import android.widget.TextView;

import app.weather.radar.main.model.bean.epidemic.EpidemicData.COVID19Child;

import com.androidweather.projects.radar.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * One row per area of the epidemic report: its name, confirmed, cured and dead.
 */
public class CovidAdapter extends BaseQuickAdapter<COVID19Child> {

    public CovidAdapter(List<COVID19Child> items) {
        super(R.layout.item_covid, items);
    }

    /**
     * All four text views are set on every call, and each count goes into its template as a format
     * argument rather than being concatenated.
     */
    @Override
    protected void convert(View row, COVID19Child item) {
        ((TextView) row.findViewById(R.id.covidName)).setText(item.name);
        ((TextView) row.findViewById(R.id.covidConfirmed)).setText(row.getContext().getString(R.string.covid_confirmed, item.confirmed));
        ((TextView) row.findViewById(R.id.covidCured)).setText(row.getContext().getString(R.string.covid_cured, item.cured));
        ((TextView) row.findViewById(R.id.covidDead)).setText(row.getContext().getString(R.string.covid_dead, item.dead));
    }
}
