package app.weather.radar.main.data.remote.repository;

import app.framework.lib.rx.observer.callback.base.TaskObserver;
import app.framework.lib.task.observable.runner.exec.ObservableTask;
import app.weather.radar.main.data.remote.ServerApi;
import app.weather.radar.main.model.bean.epidemic.EpidemicResponse;

/**
 * The app's data from the data server.
 */
public final class DataRepository {
    private static DataRepository instance;

    public static final class Companion {

        private Companion() {
        }

        public static synchronized DataRepository getInstance() {
            if (instance == null) {
                instance = new DataRepository();
            }
            return instance;
        }
    }

    /**
     * Told on the main thread of the epidemic report; an error is dropped unless onError is
     * overridden.
     */
    public abstract static class RequestCallback implements TaskObserver<EpidemicResponse> {
        @Override
        public void onSuccess(EpidemicResponse response) {
        }
    }

    /**
     * Asks the data server for the epidemic report (path /epidemic) off the main thread; the mode
     * is always ONLINE_ONLY, as nothing is cached.
     */
    public void requestEpidemic(CacheMode mode, RequestCallback callback) {
        new ObservableTask<EpidemicResponse>(() -> ServerApi.get("/epidemic", EpidemicResponse.class), null)
                .observe(callback).start();
    }

    /**
     * Drops what the repository holds; the next getInstance starts afresh.
     */
    public void release() {
        synchronized (Companion.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
