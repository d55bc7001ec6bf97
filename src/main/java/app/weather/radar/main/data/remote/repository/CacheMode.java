package app.weather.radar.main.data.remote.repository;

/**
 * Where a request takes its answer from.
 */
public enum CacheMode {
    /** Always from the data server. */
    ONLINE_ONLY
}
