package app.covid;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Row-click listener that forwards to the activity's private item handler through
 * dispatchItemClick.
 */
public final class CovidItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    // Constructor
    public CovidItemClickListener(CovidReportActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CovidReportActivity.dispatchItemClick(activity, adapter, view, position);
    }

    // Data members
    public final CovidReportActivity activity;

}
