/*
 * Keeps the application as a static instance set in onCreate, and lazily creates one view model
 * per class through that class's no-argument constructor, shared by all callers.
 */
package app.weather.radar.main.base;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

/**
 * The application; it keeps one application-wide instance of each view model class.
 */
public class WeatherApplication extends Application {
    private static WeatherApplication instance;
    private final Map<Class<?>, Object> viewModels = new HashMap<>();

    public static WeatherApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this runs, getInstance returns null, so static helpers such as CityStore,
        // DimenUtils and SpeechManager need the application to be created first.
        instance = this;
    }

    /**
     * Synchronized so two threads asking for the same class get one instance. A class without an
     * accessible no-argument constructor fails with IllegalStateException wrapping the reflective
     * error.
     */
    public synchronized <T> T getViewModelAtApplication(Class<T> type) {
        Object model = viewModels.get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            viewModels.put(type, model);
        }
        return type.cast(model);
    }
}
