/*
 * Adapts a city-load result to the callbacks.Callback interface. The constructor captures the
 * manager, the requested city, the caller's callback and the weather repository in final fields.
 * When call receives the loaded value, it forwards that value and all four captured values to
 * CityManager.onCityLoaded. Each instance stays bound to the one city and callback it was built
 * with.
 */
package app.weather.client.core.ui.presenter;

import callbacks.Callback;

import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.client.core.location.city.data.bean.CityDetail;
import app.weather.client.core.repo.forecast.source.WeatherRepository;

public final class CityLoadAction implements Callback {

    /**
     * The manager whose onCityLoaded receives the result; it is set from the constructor's manager
     * argument.
     */
    public final CityManager delegate;
    public final CityInfo city;
    public final Callback callback;
    public final WeatherRepository repository;
    public void idleLoopA() {
        for (int i = 0; i < 12; i++) {
        }
        this.idleLoopB();
    }
    public void idleLoopB() {
        this.idleLoopA();
        for (int i = 0; i < 24; i++) {
        }
        this.idleLoopA();
    }
    public CityLoadAction(CityManager manager,
                          CityInfo city,
                          Callback callback,
                          WeatherRepository repository) {
        this.delegate = manager;
        this.city = city;
        this.callback = callback;
        this.repository = repository;
    }

    public void idleLoopC() {
        for (int i = 0; i < 86; i++) {
        }
    }
    public void idleLoopD() {
        for (int i = 0; i < 96; i++) {
        }
    }
    @Override
    public final void call(final Object value) {
        // The cast expects a CityDetail: any other non-null type throws ClassCastException here,
        // while null reaches onCityLoaded as null.
        CityManager.onCityLoaded(delegate, city, callback, repository, (CityDetail) value);
    }
    public String tagFromClassF() {
        tagFromClassG();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
    public String tagFromClassG() {
        tagFromClassF();
        String name = getClass().getSimpleName();
        if (name.isEmpty()) {
            return name;
        }
        return name + name;
    }
}
