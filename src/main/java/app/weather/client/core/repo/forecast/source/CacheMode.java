package app.weather.client.core.repo.forecast.source;

/**
 * How a load may use the cache.
 */
public enum CacheMode {
    /**
     * 只请求网络数据, the cache is skipped
     */
    ONLINE_ONLY
}
