/*
 * Keeps the weather page state for one city and publishes it as LiveData: refresh type and status,
 * current weather, daily forecasts, the presenter itself and speech playback state. The
 * constructor fills weather from the repository cache and calls requestWeather. requestWeather
 * fetches the daily forecast while none is held, saves a GPS city and asks WeatherRepository for
 * online-only data; its callback moves refreshState through REFRESH_ING to FINISH or FAILURE and
 * posts a RetryTask on completion. A request proceeds only while the status is REFRESH_QUIT, and
 * within this class only updateLocationState moves it back there from FINISH or FAILURE.
 * updateCity swaps the city and raises pendingRefresh so that updateLocationState requests again.
 */
package app.weather.client.core.ui.presenter;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.MutableLiveData;

import app.weather.client.core.model.sky.enums.SkyconType;
import app.weather.client.core.bus.event.message.BusEvent;
import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.refresh.state.RefreshState;
import app.weather.client.core.refresh.state.RefreshStatus;
import app.weather.client.core.refresh.state.RefreshType;
import app.weather.client.core.repo.forecast.source.CacheMode;
import app.weather.client.core.repo.forecast.source.WeatherRepository;
import app.weather.client.core.api.response.entity.WeatherData;
import app.weather.client.core.api.response.entity.ForecastItem;
import app.weather.client.core.api.response.entity.ApiResult;
import app.weather.client.core.api.response.entity.PermissionUtils;
import app.weather.client.core.common.util.PrefUtils;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.DimenUtils;
import app.weather.client.core.common.util.ToastUtils;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;
import app.framework.lib.errors.types.impl.ServiceException;
import app.framework.lib.rx.observer.callback.base.TaskObserver;
import app.framework.lib.task.observable.runner.exec.ObservableTask;
import app.toolkit.base.utils.TimeUtils;
import app.common.util.helper.MainThreadHelper;
import app.framework.lib.utils.NetworkUtils;

import com.hwangjr.rxbus.RxBus;
import com.third.party.tts.R;

import apiservice.ApiClient;

import speech.SpeechPlayer;

import livedata.ValueLiveData;

import java.text.MessageFormat;
import java.text.SimpleDateFormat;
import java.util.List;

import results.ResultCallback;

/**
 * 视图展示 - 天气
 */
public class WeatherPresenter {

    /**
     * Fallback ids from getCityId when there is no city: GPS_ID for a GPS page, NULL_ID for a
     * searched one.
     */
    public static final String GPS_ID = "GPS";
    public static final String NULL_ID = "NULL";
    /**
     * 城市
     */
    private CityInfo city;
    /**
     * 城市类型
     */
    private final CityType cityType;
    /**
     * 标志,城市更新后是否需要再次刷新天气
     */
    private boolean pendingRefresh = false;


    /**
     * 刷新类型
     *
     * @see #setRefreshType(RefreshType)
     */
    public final MutableLiveData<RefreshType> refreshType = new ValueLiveData<>(RefreshType.TOP);
    /**
     * 刷新状态
     *
     * @see #setRefreshState(RefreshState)
     */
    public final MutableLiveData<RefreshState> refreshState = new ValueLiveData<>(new RefreshState(RefreshStatus.REFRESH_QUIT));
    /**
     * 天气模型
     *
     * @see #updateCity(CityInfo)
     */
    public final MutableLiveData<WeatherData> weather = new ValueLiveData<>(null);
    /**
     * 天气预报
     *
     * @see #loadDailyForecast()
     */
    public final MutableLiveData<List<ForecastItem>> forecasts = new ValueLiveData<>(null);
    /**
     * 当前对象,城市变化时通知
     */
    public final MutableLiveData<WeatherPresenter> presenterLive = new ValueLiveData<>(null);
    /**
     * 语音播放状态
     *
     * @see #setTtsState(TtsPlayState)
     */
    public final MutableLiveData<TtsPlayState> ttsState = new ValueLiveData<>(TtsPlayState.STOP);

    /**
     * 语音播放 辅助类
     *
     * @see #buildBroadcastText()
     */
    public SpeechPlayer ttsPlayer;


    /**
     * A null city is replaced by an empty CityInfo before anything else uses it, so the cache
     * lookup and the first request both see a non-null city. Weather is filled from the cache
     * first, so the UI has data to show while the first online request runs.
     */
    public WeatherPresenter(CityInfo city, CityType type) {
        super();
        if (city == null) {
            city = new CityInfo();
        }
        WeatherLog.debug(this, MessageFormat.format("城市 - 创建：{0}({1})", city, type));
        this.cityType = type;
        this.city = city;
        this.presenterLive.setValue(this);
        this.weather.setValue(WeatherRepository.Companion.getInstance().getCachedWeather(city));
        this.requestWeather();
    }

    /**
     * 天气加载结束 - 预报
     */
    @SuppressWarnings("unchecked")
    private void onDailyLoaded(ResultCallback callback, ApiResult response) {
        // Only a successful response is kept. Otherwise requestWeather calls loadDailyForecast
        // again on its next run while forecasts.getValue() is null.
        if (response.isSucceed()) {
            // The unchecked cast expects a successful daily-forecast response to carry a List of
            // ForecastItem.
            forecasts.setValue((List<ForecastItem>) response.getData());
        }
    }

    /**
     * 加载数据 - 天气预报
     */
    private static void fetchDailyForecast(String adcode, TaskObserver observer, ResultCallback next, Throwable onError) {
        // Starts a daily-forecast request for the adcode and reports it only to the given
        // observer; being static, it writes nothing into any presenter.
        new ObservableTask<>(ApiClient.Companion.getService().getDailyForecast(adcode), null)
                .observe(observer)
                .start();
    }

    /**
     * 定位失败 更新刷新状态
     */
    private void updateLocationState() {
        // On a GPS page where PermissionUtils reports the location permissions missing, the
        // failure state carrying LocationSettingsAction is shown. Every other case gets a plain
        // REFRESH_QUIT state. Both have status REFRESH_QUIT, which lets the next requestWeather
        // through.
        if (this.isGpsCity() && !PermissionUtils.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            this.setRefreshState(locationFailureState());
        } else {
            this.setRefreshState(new RefreshState(RefreshStatus.REFRESH_QUIT));
        }
        // pendingRefresh is raised by updateCity. It is cleared before requestWeather runs, so
        // each city change causes one extra request here and not a repeating chain.
        if (pendingRefresh) {
            WeatherLog.debug(this, "天气 - 需要再次刷新");
            pendingRefresh = false;
            this.requestWeather();
        }
    }

    /**
     * 保存GPS定位城市
     */
    private void persistCity() {
        // Only GPS pages are saved, and only when CityStore returns an instance.
        if (getCity() == null || getCityType() != CityType.GPS) {
            return;
        }
        store.CityStore cityStore = store.CityStore.getInstance();
        if (cityStore != null) {
            cityStore.save(getCity());
        }
    }

    /**
     * 加载数据 - 天气预报
     */
    private void loadDailyForecast() {
        // Without an adcode no request is made and forecasts stays null, so every later
        // requestWeather tries again.
        final String adcode = city.getAdcode();
        if (TextUtils.isEmpty(adcode)) {
            return;
        }

        // One task is observed by both callbacks: DailyLoadCallback holds this presenter, and
        // AdcodeCallback holds the adcode plus the same DailyLoadCallback.
        final DailyLoadCallback callback = new DailyLoadCallback(this);
        new ObservableTask<>(ApiClient.Companion.getService().getDailyForecast(adcode), null)
                .observe(callback)
                .observe(new AdcodeCallback(adcode, callback))
                .start();
    }

    /**
     * 更新状态,避免无效更新
     */
    private void setRefreshState(RefreshState state) {
        // A null state always passes. A non-null state is skipped when it equals
        // refreshState.getValue(), so observers don't get a repeated state.
        if (state == null || !state.equals(refreshState.getValue())) {
            refreshState.setValue(state);
        }
    }

    /**
     * 设置定时自动请求
     */
    private void scheduleRetry() {
        // Each call posts a new RetryTask for this presenter on the main thread with a 1236 ms
        // delay.
        MainThreadHelper.postDelayed(new RetryTask(this), 1236);
    }

    /**
     * 设置播放状态
     */
    private void setTtsState(TtsPlayState state) {
        WeatherLog.debug(this, MessageFormat.format("语音 - 状态:{0}", state));
        // Unlike setRefreshState, every state is published here, even one equal to the current
        // value.
        ttsState.setValue(state);
    }

    /* ************************************************************************
     * entity
     * *********************************************************************/

    /**
     * 语音播放状态
     */
    public enum TtsPlayState {
        /**
         * 播放中
         */
        PLAY,
        /**
         * 播放结束
         */
        STOP,
        /**
         * 暂停
         */
        PAUSE
    }

    /**
     * 城市类型
     */
    public enum CityType {
        /**
         * GPS定位的城市
         *
         * @see #requestWeather()
         */
        GPS,
        /**
         * 搜索的城市
         *
         * @see #requestWeather()
         */
        SEARCH
    }

    /* ************************************************************************
     * util
     * *********************************************************************/

    /**
     * 描述城市基本信息
     */
    public static String describeCity(final CityInfo info) {
        // A null city gives an empty string; otherwise the city's id message, which toString also
        // returns.
        if (info == null) {
            return "";
        }
        return info.toIdMsg();
    }

    /**
     * 发布 检测定位权限变化
     */
    private static void postPermissionCheck(View v) {
        RxBus.get().post(new BusEvent("check_location_permission"));
    }

    /**
     * 发布 检测定位权限变化
     */
    public void checkLocationPermission() {
        // Acts only on a GPS page whose status is REFRESH_QUIT, so a running request's state is
        // never replaced here.
        if (isGpsCity() && refreshState.getValue().getStatus() == RefreshStatus.REFRESH_QUIT) {
            if (!PermissionUtils.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                this.setRefreshState(locationFailureState());
                // 首次请求定位权限
                if (PrefUtils.getBoolean("FIRST_REQUEST_LOCATION_PERMISSION", true)) {
                    // The preference is written false before the event is posted, so later checks
                    // that read false only update the state and post nothing.
                    PrefUtils.putBoolean("FIRST_REQUEST_LOCATION_PERMISSION", false);
                    RxBus.get().post(new BusEvent("check_location_permission"));
                }
            } else {
                this.setRefreshState(new RefreshState(RefreshStatus.REFRESH_QUIT));
            }
        }
    }

    /**
     * 刷新天气
     * <p>
     * 只请求网络数据,完成后定时再次请求
     *
     * @see #setRefreshType(RefreshType)
     */
    public void requestWeather() {
        WeatherLog.debug(this, "天气 - 请求天气信息");
        // Three outcomes: with no city the state fails and a retry is posted; while a request is
        // running (status not REFRESH_QUIT) the call is dropped without a retry; otherwise a new
        // online load starts.
        if (city == null) {
            WeatherLog.warn(this, "天气 - 请求失败,未知城市!");
            this.setRefreshState(new RefreshState(RefreshStatus.REFRESH_FAILURE, new ServiceException("更新天气失败:未知城市")));
            this.scheduleRetry();
        } else if (this.currentRefreshState().getStatus() != RefreshStatus.REFRESH_QUIT) {
            WeatherLog.warn(this, "天气 - 请求失败,前一次请求未完成!");
        } else {
            // The forecast is requested with the weather only while forecasts is null; one
            // successful forecast stops further forecast calls.
            if (this.forecasts.getValue() == null) {
                this.loadDailyForecast();
            }
            // Saving comes before the network call, so a GPS city is stored even when the load
            // then fails.
            this.persistCity();
            WeatherRepository.ForecastCallback callback = new WeatherRepository.ForecastCallback() {
                @Override
                public void onStart() {
                    WeatherLog.debug(WeatherPresenter.this, "天气 - [开始请求]");
                    // Moving the status off REFRESH_QUIT makes any overlapping requestWeather call
                    // return early until updateLocationState resets it.
                    setRefreshState(new RefreshState(RefreshStatus.REFRESH_ING));
                }

                @Override
                public void onSuccess(@checks.NonNullArg WeatherData data) {
                    WeatherLog.debug(WeatherPresenter.this, "天气 - 请求成功");
                    RefreshState state = new RefreshState(RefreshStatus.REFRESH_FINISH);
                    // The message counts whole minutes since the publish time. For example, a
                    // difference of 150000 ms gives 150000 / 60000 = 2, shown as 2分钟前. A publish
                    // time of 0 or less adds no message.
                    long publishedTime = WeatherPresenter.this.getPublishedTime();
                    if (publishedTime > 0) {
                        long diff = Clock.INSTANCE.currentTimeMillis() - publishedTime;
                        long mins = diff / 60000;
                        state.setMessage(MessageFormat.format("发布时间：{0,number,0}分钟前", mins));
                    }
                    // refreshState is published before weather, so its observers see FINISH before
                    // the new data arrives.
                    setRefreshState(state);
                    weather.setValue(data);
                    // For an IP-located city the location from the response is copied into the
                    // city, and presenterLive is set again with the same presenter so its
                    // observers can read the changed city.
                    if (city.isIpCity()) {
                        city.setIpDetail(data.getLocation());
                        presenterLive.setValue(presenterLive.getValue());
                    }
                }

                @Override
                public void onError(@checks.NonNullArg Throwable throwable) {
                    WeatherLog.error(WeatherPresenter.this, throwable);
                    // A failure keeps the previous weather value; only the state carries the
                    // throwable.
                    setRefreshState(new RefreshState(RefreshStatus.REFRESH_FAILURE, throwable));
                }

                @Override
                public void onComplete() {
                    // The retry is posted from onComplete, not from onSuccess or onError, so
                    // polling continues however the request ends, as long as the repository calls
                    // onComplete.
                    scheduleRetry();
                }
            };
            // Cache is read only in the constructor and in updateCity; this load asks for
            // CacheMode.ONLINE_ONLY and passes null as the second argument.
            WeatherRepository.Companion.getInstance().loadWeather(city, null, CacheMode.ONLINE_ONLY, callback);
        }
    }

    /**
     * 更新城市,同时切换到该城市
     *
     * @see #requestWeather()
     */
    public void updateCity(CityInfo info) {
        // A null city, or one whose id message matches the current city, is ignored, so repeated
        // updates for the same place cause no refresh.
        if (info == null) {
            return;
        }
        String newId = info.toIdMsg();
        if (city.toIdMsg().equals(newId)) {
            return;
        }
        WeatherLog.debug(this, MessageFormat.format("城市 - 更新：{0}", info));
        city = info;
        // Observers of presenterLive are told about the new city before any weather for it is
        // loaded.
        presenterLive.setValue(this);
        // The previous city's weather stays until the new request succeeds. Cache for the new city
        // is used only when weather.getValue() is null.
        WeatherData data = weather.getValue();
        if (data == null) {
            data = WeatherRepository.Companion.getInstance().getCachedWeather(info);
            weather.setValue(data);
        }
        // The IP detail is taken from whatever weather is now held, either the cached data just
        // read or the weather already shown.
        if (data != null && info.isIpCity()) {
            info.setIpDetail(data.getLocation());
        }
        // If a request is already running, the requestWeather below is dropped; the flag makes
        // updateLocationState fetch the new city afterwards.
        pendingRefresh = true;
        this.requestWeather();
    }

    public void setRefreshType(RefreshType type) {
        refreshType.setValue(type);
    }

    /**
     * 手动修改实时天气 图标 UI
     *
     * @param skycon 天气类型
     */
    public void updateSkycon(SkyconType skycon) {
        // The realtime skycon is changed in place on the held WeatherData and the same object is
        // set again; nothing is written back to the repository.
        WeatherData data = weather.getValue();
        if (data != null) {
            data.getRealtime().setSkycon(skycon);
            weather.setValue(data);
        }
    }

    public String tagFromClassA() {
        tagFromClassC();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String tagFromClassB() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String tagFromClassC() {
        tagFromClassD();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String tagFromClassD() {
        tagFromClassB();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    public String tagFromClassE() {
        tagFromClassA();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        return obj == this ? true : getCityId().equals(obj);
    }

    /* ************************************************************************
     * Block - TTS播放
     * *********************************************************************/

    /**
     * 切换,播放,暂停
     */
    public void toggleTts() {
        // With a player present, the call only switches between pause and resume, setting the
        // state before calling the player. Without one, a new player starts only when the network
        // is connected and there is broadcast text.
        if (this.ttsPlayer != null) {
            if (this.ttsPlayer.isPaused()) {
                this.setTtsState(TtsPlayState.PLAY);
                this.ttsPlayer.resume();
            } else {
                this.setTtsState(TtsPlayState.PAUSE);
                this.ttsPlayer.pause();
            }
            return;
        }
        if (!NetworkUtils.isConnected()) {
            WeatherLog.warn(this, "语音 -  失败,无网络!");
            ToastUtils.INSTANCE.show("网络异常，请检查网络连接");
            return;
        }
        final String msg = this.buildBroadcastText();
        if (TextUtils.isEmpty(msg)) {
            WeatherLog.warn(this, "语音 -  失败,无播报内容!");
        } else {
            // The player is kept until setPlaying(false) clears it; after that the next toggle
            // builds a new broadcast instead of resuming.
            this.ttsPlayer = speech.SpeechManager.getInstance().createPlayer();
            this.ttsPlayer.setListener(new TtsCallback(this));
            this.ttsPlayer.speak(msg);
        }
    }

    /**
     * Stopping also drops the player reference, so the next toggleTts creates a new one;
     * playing=true keeps the current player.
     */
    private void setPlaying(boolean playing) {
        setTtsState(playing ? TtsPlayState.PLAY : TtsPlayState.STOP);
        if (!playing) {
            ttsPlayer = null;
        }
    }

    /**
     * 播报内容
     */
    private String buildBroadcastText() {
        // Null is returned without a city or weather, which toggleTts treats as nothing to say.
        final CityInfo city = getCity();
        WeatherData data = weather.getValue();
        if (city == null || data == null) {
            return null;
        }
        WeatherData.BeanRealtime realtime = data.getRealtime();
        String districtName = city.getDistrict();
        double temperatureMin = realtime.getTemperatureMin();
        double temperatureMax = realtime.getTemperatureMax();
        String aqi = realtime.getAqiEnum().getNames();
        String directionDesc = realtime.getDirection().getDesc();
        int windLevel = realtime.getSpeed().getLevel();

        SkyconType sky_8 = realtime.getSkycon_08h_20h();
        SkyconType sky_20 = realtime.getSkycon_20h_32h();
        SkyconType sky_day = realtime.getSkycon();

        // If the 08h-20h and 20h-32h skycons differ per SkyconType.isSame, both are named, day
        // then night; otherwise only the realtime skycon is named.
        String msg = !SkyconType.Companion.isSame(sky_8, sky_20) ?
                MessageFormat.format("今天白天到夜间 {0}转{1}", sky_8.getText(), sky_20.getText()) :
                MessageFormat.format("今日天气 {0}", sky_day.getText());
        String appName = DimenUtils.getString(R.string.app_name_app);

        // Placeholders follow argument index, not reading order: {7}, the app name, comes first
        // and {6}, the AQI, comes last. Temperatures use pattern 0, so 12.6 prints as 13.
        return MessageFormat.format("您好，{7}为您播报：{0} {1} 最低气温{2,number,0}℃，最高气温{3,number,0}℃ {4}{5}级 空气质量{6}",
                districtName, msg, temperatureMin, temperatureMax,
                directionDesc, windLevel, aqi, appName);
    }

    /**
     * Compares calendar days, not instants: the given time and each daily item time are both
     * formatted as yyyy-MM-dd, and the first matching index wins. No weather, no match or any
     * exception returns 0, the same result as a match on the first day.
     */
    public int findDayIndex(long millis) {
        WeatherData data = weather.getValue();
        if (data == null) {
            return 0;
        }
        try {
            List<WeatherData.BeanDaily.BeanItem> dailyList = data.getDaily().getItem();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String dateStr = TimeUtils.format(millis, sdf);

            for (int i = 0; i < dailyList.size(); i++) {
                long forecastDate = dailyList.get(i).getTime();
                String forecastStr = TimeUtils.format(forecastDate, sdf);
                if (dateStr.equals(forecastStr)) {
                    return i;
                }
            }
        } catch (Exception e) {
            WeatherLog.error(this, e);
        }
        return 0;
    }

    /* ************************************************************************
     * GET
     * *********************************************************************/

    public CityInfo getCity() {
        return city;
    }

    /**
     * With no city the id falls back to GPS_ID or NULL_ID by page type; with one it is the city's
     * own id.
     */
    public String getCityId() {
        if (city == null) {
            switch (cityType) {
                case GPS:
                    return GPS_ID;
                case SEARCH:
                    return NULL_ID;
            }
        }
        return city.getId();
    }

    /**
     * 展示的主标题,根据状态动态返回
     */
    public String getHomeTitle() {
        // A city supplies its own title; without one the page type picks a placeholder, and "未知"
        // is returned if neither case matches.
        if (city != null) {
            return city.getHomeWeatherTitle();
        }
        switch (cityType) {
            case GPS:
                return "正在定位...";
            case SEARCH:
                return "正在获取...";
        }
        return "未知";
    }

    /**
     * 天气数据的发布时间
     */
    public long getPublishedTime() {
        // Returns 0 without a city; the success callback in requestWeather treats 0 or less as no
        // publish time.
        CityInfo c = getCity();
        if (c == null) {
            return 0;
        }
        return WeatherRepository.Companion.getInstance().getPublishedTime(c);
    }

    /**
     * 格式化的天气预报总结
     */
    public String buildForecastSummary() {
        // An empty string is returned when the weather, the daily part or its item list is
        // missing.
        WeatherData data = weather.getValue();
        if (data == null || data.getDaily() == null || data.getDaily().getItem() == null) {
            return "";
        }
        int totalCount = data.getDaily().getItem().size();
        int validCount = totalCount;
        int rainCount = 0;
        int snowCount = 0;
        for (int i = 0; i < totalCount; i++) {
            // 过去时间，不做播报
            WeatherData.BeanDaily.BeanItem day = data.getDaily().getItem().get(i);
            // Overdue days are dropped from the day count and from the rain and snow tallies.
            if (day.isOverdue()) {
                validCount--;
                continue;
            }
            // 判断雨雪: 1 下雨, 2 下雪
            SkyconType sky_8 = day.getSkycon_08h_20h();
            SkyconType sky_20 = day.getSkycon_20h_32h();
            // Snow (2) in either half of the day wins over rain (1), so each day counts once. For
            // example, 7 items with 1 overdue, 2 rainy days and 1 day with rain by day and snow by
            // night give 预计未来6天有2天下雨，1天下雪.
            if (sky_8.toForecastType() == 2 || sky_20.toForecastType() == 2) {
                snowCount++;
            } else if (sky_8.toForecastType() == 1 || sky_20.toForecastType() == 1) {
                rainCount++;
            }
        }
        int rainAndSnowCount = rainCount + snowCount;

        if (rainAndSnowCount > 0) {
            if (rainCount > 0 && snowCount > 0) {
                return MessageFormat.format("预计未来{0}天有{1}天下雨，{2}天下雪", validCount, rainCount, snowCount);
            } else if (rainCount > 0) {
                return MessageFormat.format("预计未来{0}天有{1}天下雨", validCount, rainCount);
            } else if (snowCount > 0) {
                return MessageFormat.format("预计未来{0}天有{1}天下雪", validCount, snowCount);
            }
        } else {
            return MessageFormat.format("预计未来{0}天无降水，天气信息会定期更新，请保持关注~", validCount);
        }
        return "";
    }

    public CityType getCityType() {
        return cityType;
    }

    @Override
    public String toString() {
        return describeCity(getCity());
    }

    /* ************************************************************************
     * is
     * *********************************************************************/

    /**
     * 是否有行政区
     */
    public boolean hasAdcode() {
        return city == null ? false : !TextUtils.isEmpty(city.getAdcode());
    }

    /**
     * 是否为
     * {@link CityType#GPS}定位的城市
     *
     * @see #getCityType()
     */
    public boolean isGpsCity() {
        return cityType == CityType.GPS;
    }

    /**
     * 是否为ip所在的城市
     */
    public boolean isIpCity() {
        return city == null ? false : city.isIpCity();
    }

    /**
     * 是否显示gps定位icon
     */
    public boolean shouldShowGpsIcon() {
        if (city != null) {
            return city.isShowGpsIco();
        }
        // A city's own flag decides when present; the type and permission rule applies only when
        // there is no city.
        return this.isGpsCity() && !this.isIpCity() && PermissionUtils.hasPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private RefreshState currentRefreshState() {
        return refreshState.getValue();
    }

    private RefreshState locationFailureState() {
        // The status stays REFRESH_QUIT, so requests are still allowed; only the message and
        // action mark the failure.
        RefreshState failed = new RefreshState(RefreshStatus.REFRESH_QUIT);
        failed.setMessage("定位失败,请开启定位权限>");
        failed.setAction(LocationSettingsAction.INSTANCE);
        return failed;
    }

    // 以下静态方法供外部回调类调用
    public static void runUpdateLocationState(WeatherPresenter presenter) {
        presenter.updateLocationState();
    }

    public static void runFetchDailyForecast(String adcode, TaskObserver observer, ResultCallback next, Throwable onError) {
        fetchDailyForecast(adcode, observer, next, onError);
    }

    public static void runOnDailyLoaded(WeatherPresenter presenter, ResultCallback callback, ApiResult response) {
        presenter.onDailyLoaded(callback, response);
    }

    public static void runSetPlaying(WeatherPresenter presenter, boolean playing) {
        // Passing false here also releases the player, as described at setPlaying.
        presenter.setPlaying(playing);
    }

    public static void runPostPermissionCheck(View v) {
        postPermissionCheck(v);
    }

    public void idleLoopA() {
        for (int i = 0; i < 57; i++) {
        }
    }
    public void idleLoopB() {
        for (int i = 0; i < 40; i++) {
        }
    }
    public void idleLoopC() {
        for (int i = 0; i < 82; i++) {
        }
    }
    public void idleLoopD() {
        for (int i = 0; i < 71; i++) {
        }
    }
}
