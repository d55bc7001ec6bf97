/*
 * Runs the main weather screen. onExtraInit takes the application-wide WeatherViewModel and, if
 * its presenter is still empty, fills it with a GPS-type WeatherPresenter: the stored city if
 * there is one, otherwise a city loaded through CityManager from CityInfo.ipCity(). It then
 * observes the presenter, and bind connects that presenter's live fields to the title, refresh
 * line and spinner, summary, day tabs, background media and speech button. A bus listener,
 * registered in onExtraInit and unregistered in onDestroy, asks for location permission when a
 * "check_location_permission" event arrives. Because the model is shared across the application, a
 * presenter set once is still there when the activity is recreated.
 */
package app.weather.radar.main.activity;

import android.Manifest;
import android.net.Uri;
import android.widget.TextView;

import com.androidweather.projects.radar.R;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Consumer;

import app.covid.CovidReportActivity;
import app.main.module.common.widget.scroll.RotatingImageView;
import app.media.display.ImageMedia;
import app.media.display.JsonAnimMedia;
import app.media.display.MediaContainer;
import app.weather.client.core.api.response.entity.WeatherData;
import app.weather.client.core.bus.event.message.BusEvent;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.model.sky.enums.SkyconType;
import app.weather.client.core.refresh.state.RefreshState;
import app.weather.client.core.refresh.state.RefreshStatus;
import app.weather.client.core.ui.presenter.CityManager;
import app.weather.client.core.ui.presenter.WeatherPresenter;
import app.weather.core.WeatherViewModel;
import app.weather.core.main.feature.forecast.view.tab.WeatherTabView;
import app.weather.radar.main.base.ContentLayout;
import app.weather.radar.main.base.WeatherApplication;
import app.weather.radar.main.core.BaseActivity;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;
import store.CityStore;

/**
 * 主页: the weather of the GPS city (the stored one, else the one the data server places by
 * address) over its media background, the daily tab strip, the speech broadcast and the entry to
 * the epidemic report.
 */
@ContentLayout(R.layout.activity_main)
public class MainActivity extends BaseActivity {
    private static final Uri IMAGE = Uri.parse("android.resource://com.androidweather.projects.radar/raw/bg_image");
    private static final Uri ANIMATION = Uri.parse("android.resource://com.androidweather.projects.radar/raw/bg_anim");
    /**
     * Held in a field so that register and unregister receive the very same listener object.
     */
    private final Consumer<Object> busListener = this::onBusEvent;
    private WeatherViewModel model;
    private Uri background;

    @Override
    public void onExtraInit() {
        model = ((WeatherApplication) getApplication()).getViewModelAtApplication(WeatherViewModel.class);
        findViewById(R.id.mainSpeech).setOnClickListener(v -> {
            if (model.presenter.getValue() != null) {
                model.presenter.getValue().toggleTts();
            }
        });
        findViewById(R.id.mainCovid).setOnClickListener(v -> CovidReportActivity.start(this));
        RxBus.get().register(busListener);
        // The presenter is only created when none exists, so a recreated activity reuses the
        // loaded one instead of resolving the city again.
        if (model.presenter.getValue() == null) {
            CityInfo stored = CityStore.getInstance().get();
            if (stored != null) {
                model.presenter.setValue(new WeatherPresenter(stored, WeatherPresenter.CityType.GPS));
            } else {
                // The callback sets the presenter whenever the city arrives; the observer added
                // below sees the value whether it was set before or after it subscribed.
                new CityManager().loadCity(CityInfo.ipCity(), city ->
                        model.presenter.setValue(new WeatherPresenter((CityInfo) city, WeatherPresenter.CityType.GPS)));
            }
        }
        // LiveData hands this observer the current presenter and every later one, once this
        // lifecycle reaches STARTED.
        model.presenter.observe(this, this::bind);
    }

    private void bind(WeatherPresenter presenter) {
        // The presenter LiveData can hold null until a city is known; that value binds nothing.
        if (presenter == null) {
            return;
        }
        TextView title = findViewById(R.id.mainTitle);
        TextView speech = findViewById(R.id.mainSpeech);
        // The emitted value is ignored; the title is read from the presenter again on each change.
        presenter.presenterLive.observe(this, p -> title.setText(presenter.getHomeTitle()));
        presenter.refreshState.observe(this, this::showRefreshState);
        presenter.weather.observe(this, data -> showWeather(presenter, data));
        // PLAY shows the pause label, PAUSE shows the resume label, and any other state, including
        // null, shows the plain speech label.
        presenter.ttsState.observe(this, state -> speech.setText(state == WeatherPresenter.TtsPlayState.PLAY
                ? R.string.main_speech_pause : state == WeatherPresenter.TtsPlayState.PAUSE
                ? R.string.main_speech_resume : R.string.main_speech));
    }

    private void showRefreshState(RefreshState state) {
        TextView message = findViewById(R.id.mainRefreshMessage);
        // The error text is used only when there is no message. For example, a null message with
        // an IOException("timeout") shows "timeout". When both are null the text is cleared.
        message.setText(state.getMessage() == null && state.getError() != null ? state.getError().getMessage() : state.getMessage());
        message.setOnClickListener(state.getAction());
        RotatingImageView icon = findViewById(R.id.mainRefreshIcon);
        // The icon spins only while the status is REFRESH_ING and stops for every other status.
        icon.setEnableAnimation(state.getStatus() == RefreshStatus.REFRESH_ING);
    }

    private void showWeather(WeatherPresenter presenter, WeatherData data) {
        ((TextView) findViewById(R.id.mainSummary)).setText(presenter.buildForecastSummary());
        // The summary above is refreshed even for null data; the tabs and background need data.
        if (data == null) {
            return;
        }
        List<WeatherTabView.Tab> days = new ArrayList<>();
        // One tab per daily item, built from its time, the icon for the daytime (08h–20h) sky, and
        // the maximum temperature.
        for (WeatherData.BeanDaily.BeanItem day : data.getDaily().getItem()) {
            days.add(new WeatherTabView.Tab(day.getTime(), skyIcon(day.getSkycon_08h_20h()), day.getTemperatureMax()));
        }
        WeatherTabView tabs = findViewById(R.id.mainTabs);
        tabs.setData(days);
        // The strip draws around today, so days without today are not shown.
        if (tabs.getToDay() == null) {
            tabs.setData(null);
        } else {
            // Highlights the tab that the presenter matches to the current wall-clock time.
            tabs.setSelected(presenter.findDayIndex(Clock.INSTANCE.now()));
        }
        SkyconType sky = data.getRealtime().getSkycon();
        // A realtime sky whose forecast type is non-zero gets the animation; a null sky or type 0
        // gets the still image.
        Uri media = sky != null && sky.toForecastType() != 0 ? ANIMATION : IMAGE;
        // background remembers the last Uri played, so weather updates that keep the same choice
        // don't restart the media.
        if (!media.equals(background)) {
            background = media;
            ((MediaContainer) findViewById(R.id.mainMedia)).play(media == ANIMATION ? new JsonAnimMedia(media) : new ImageMedia(media));
        }
    }

    private int skyIcon(SkyconType sky) {
        // Builds a drawable name from the enum constant, for example a constant named RAIN looks
        // up ic_sky_rain. Locale.ROOT keeps the lowercasing the same on every device locale.
        // getIdentifier returns 0 when no such drawable exists.
        return getResources().getIdentifier("ic_sky_" + sky.name().toLowerCase(Locale.ROOT), "drawable", getPackageName());
    }

    private void onBusEvent(Object event) {
        if (event instanceof BusEvent && "check_location_permission".equals(((BusEvent) event).getName())) {
            // Asks for fine and coarse location together, with request code 1.
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first one, and is skipped while the city is still
        // being loaded.
        if (model.presenter.getValue() != null) {
            model.presenter.getValue().checkLocationPermission();
        }
    }

    @Override
    protected void onDestroy() {
        // Must match the register in onExtraInit; it runs before super so no bus event reaches a
        // destroyed activity.
        RxBus.get().unregister(busListener);
        super.onDestroy();
    }
}
