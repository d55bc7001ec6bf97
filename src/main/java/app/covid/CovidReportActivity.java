/*
 * Shows an epidemic statistics screen. onCreate builds the action bar, a RecyclerView backed by a
 * CovidAdapter and an update-time label, then requests data online from DataRepository. The
 * success callback refills the shared covidItems list, refreshes the adapter and stamps the label.
 * Small listener classes hold the activity and call the public static dispatch methods, which
 * forward to the private click handlers. Back closes the screen, and every card, link or row click
 * opens the same web page.
 */
package app.covid;

import annotations.NullableArg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import adapters.CovidAdapter;

import app.weather.radar.main.base.ContentLayout;
import app.weather.radar.main.data.remote.repository.DataRepository;
import app.weather.radar.main.data.remote.repository.CacheMode;
import app.weather.radar.main.model.bean.epidemic.EpidemicResponse;
import app.weather.radar.main.model.bean.epidemic.EpidemicData;
import app.weather.radar.main.core.BaseActivity;
import app.weather.radar.main.widget.view.custom.actionbar.ActionBarView;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;
import app.common.util.helper.DateFormatHelper;

import com.androidweather.projects.radar.R;
import com.chad.library.adapter.base.BaseQuickAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import nullness.NotNullParam;

import web.WebPageLauncher;

// Activity 实现疫情报告逻辑
@ContentLayout(R.layout.aprz9lbabve)
public class CovidReportActivity extends BaseActivity {

    // 列表控件和适配器（用于绑定 RecyclerView）
    private RecyclerView recyclerView;
    /**
     * Holds the last parsed response. It is reassigned on each successful request and is only used
     * there to fill covidItems.
     */
    private EpidemicData epidemicData;
    /**
     * Final, so the list handed to the CovidAdapter in initViews stays the same object that the
     * success callback later fills.
     */
    private final List<EpidemicData.COVID19Child> covidItems = new ArrayList<>();
    private CovidAdapter adapter;
    /**
     * Assigned in initViews and written only by the success callback.
     */
    private TextView updateTimeView;

    // 初始化界面控件及列表适配器，绑定各类点击事件
    private void initViews() {
        ActionBarView actionBar = findViewById(com.third.party.tts.R.id.ssrlfCviewActionBar);
        actionBar.setStyle(ActionBarView.Style.LIGHT);
        actionBar.setTitle("疫情实时大数据报告");
        // The back button gets an ActionBarBackListener, whose callback ends in onBackClicked.
        actionBar.setBackButton(com.third.party.tts.R.drawable.ic_back_black, new ActionBarBackListener(this));

        // 初始化列表适配器并绑定到 RecyclerView
        recyclerView = findViewById(com.third.party.tts.R.id.ssrlfCrvCovid);
        // The adapter is built before any data arrives, so it starts out with the still-empty
        // covidItems list.
        adapter = new CovidAdapter(covidItems);
        recyclerView.setAdapter(adapter);

        updateTimeView = findViewById(com.third.party.tts.R.id.ssrlfCtvUpdateTime);

        // 设置卡片和“查看更多”点击事件，调用 openEpidemicPage 打开疫情大数据页面
        CovidCardClickListener cardClickListener = new CovidCardClickListener(this);
        findViewById(com.third.party.tts.R.id.ssrlfCclCardCovid).setOnClickListener(cardClickListener);
        findViewById(com.third.party.tts.R.id.ssrlfCtvLookMore).setOnClickListener(cardClickListener);
        // Row taps are handled by a CovidItemClickListener that holds this activity. onItemClicked
        // ignores the adapter, view and position it receives.
        adapter.setOnItemClickListener(new CovidItemClickListener(this));
    }

    private void onBackClicked(View ignored) {
        finish();
    }

    private void onCardClicked(View view) {
        openEpidemicPage();
    }

    private void onItemClicked(BaseQuickAdapter adapter, View view, int position) {
        openEpidemicPage();
    }

    private void loadEpidemicData() {
        // 在线获取疫情数据，数据适配后更新 RecyclerView，并更新更新时间显示
        DataRepository.Companion.getInstance().requestEpidemic(CacheMode.ONLINE_ONLY,
                new DataRepository.RequestCallback() {
                    @Override
                    public void onSuccess(@NotNullParam EpidemicResponse response) {
                        super.onSuccess(response);
                        epidemicData = EpidemicData.formEpidemic(response);
                        // The model is handed the covidItems list that the adapter was built with.
                        // notifyDataSetChanged then makes the RecyclerView rebind every row
                        // instead of diffing the changes.
                        epidemicData.list(covidItems);
                        adapter.notifyDataSetChanged();
                        // 显示的更新时间比当前时间早六分钟
                        String updateTime = "数据更新至" + DateFormatHelper.format(
                                new Date(Clock.Companion.currentTimeMillis() - 600000 / 100 * 60), new SimpleDateFormat("yyyy-MM-dd HH:mm"));
                        // The offset is integer arithmetic: 600000 / 100 = 6000, and 6000 times 60
                        // = 360000 ms, subtracted from the Clock value. The result is formatted as
                        // year-month-day, then hours:minutes in 24-hour time.
                        updateTimeView.setText(updateTime);
                    }
                });
    }

    /**
     * Opens this screen with an explicit Intent naming the class. No extras are added, since
     * onCreate reads none.
     */
    public static void start(Context context) {
        Intent starter = new Intent();
        starter.setClass(context, CovidReportActivity.class);
        context.startActivity(starter);
    }

    private void openEpidemicPage() {
        // The address is fixed, so neither the clicked view nor the row position changes which
        // page opens.
        WebPageLauncher.open(this, "https://voice.baidu.com/act/newpneumonia/newpneumonia/?from=osari_pc_3");
    }

    @Override
    public void onExtraInit() {
    }

    public String getSimpleNameDoubled() {
        getSimpleNameDoubledThrice();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public void idleLoop() {
        for (int i = 0; i < 43; i++) {
        }
    }

    public String getSimpleNameDoubledTwice() {
        getSimpleNameDoubledThrice();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public void idleLoopTwo() {
        for (int i = 0; i < 5; i++) {
        }
    }

    public String getSimpleNameDoubledThrice() {
        getSimpleNameDoubledQuad();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public void idleLoopThree() {
        for (int i = 0; i < 91; i++) {
        }
    }

    public String getSimpleNameDoubledQuad() {
        getSimpleNameDoubled();
        {
            String simpleName = getClass().getSimpleName();
            if (simpleName.isEmpty()) {
                return simpleName;
            }
            return simpleName + simpleName;
        }
    }

    public void idleLoopFour() {
        for (int i = 0; i < 64; i++) {
        }
    }

    @Override
    public void onCreate(@NullableArg Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run first. The request callback writes adapter and updateTimeView, which
        // are null until initViews assigns them.
        initViews();
        loadEpidemicData();
    }

    /**
     * These static forwarders let the separate listener classes reach the private handlers without
     * widening their visibility.
     */
    public static void dispatchItemClick(CovidReportActivity activity, BaseQuickAdapter adapter, View view, int position) {
        activity.onItemClicked(adapter, view, position);
    }

    public static void dispatchBackClick(CovidReportActivity activity, View view) {
        activity.onBackClicked(view);
    }

    public static void dispatchCardClick(CovidReportActivity activity, View view) {
        activity.onCardClicked(view);
    }
}
