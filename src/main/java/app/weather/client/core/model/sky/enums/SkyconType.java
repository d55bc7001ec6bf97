package app.weather.client.core.model.sky.enums;

/**
 * The sky condition codes of the weather answer, read from the JSON by name.
 */
public enum SkyconType {
    CLEAR_DAY("晴"),
    CLEAR_NIGHT("晴"),
    PARTLY_CLOUDY_DAY("多云"),
    PARTLY_CLOUDY_NIGHT("多云"),
    CLOUDY("阴"),
    LIGHT_HAZE("轻度雾霾"),
    MODERATE_HAZE("中度雾霾"),
    HEAVY_HAZE("重度雾霾"),
    LIGHT_RAIN("小雨"),
    MODERATE_RAIN("中雨"),
    HEAVY_RAIN("大雨"),
    STORM_RAIN("暴雨"),
    FOG("雾"),
    LIGHT_SNOW("小雪"),
    MODERATE_SNOW("中雪"),
    HEAVY_SNOW("大雪"),
    STORM_SNOW("暴雪"),
    DUST("浮尘"),
    SAND("沙尘"),
    WIND("大风");

    private final String text;

    SkyconType(String text) {
        this.text = text;
    }

    /**
     * 天气的中文名称
     */
    public String getText() {
        return text;
    }

    /**
     * 降水类型: 1 下雨, 2 下雪, 0 无降水
     */
    public int toForecastType() {
        if (name().endsWith("_RAIN")) {
            return 1;
        }
        return name().endsWith("_SNOW") ? 2 : 0;
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * Whether the two read the same (e.g. CLEAR_DAY and CLEAR_NIGHT are both 晴).
         */
        public static boolean isSame(SkyconType a, SkyconType b) {
            return a == b || a != null && b != null && a.text.equals(b.text);
        }
    }
}
