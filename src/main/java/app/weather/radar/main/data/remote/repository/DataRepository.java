package app.weather.radar.main.data.remote.repository;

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
