package app.weather.client.core.api.response.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.weather.client.core.location.city.data.bean.CityDetail;
import app.weather.client.core.model.sky.enums.SkyconType;
import apr.dgcntdbapr.hqarmlg.qxtm.ufv.lccn.Clock;

/**
 * The weather answer of /weather/&lt;key&gt;; the fields are named as in the JSON.
 */
public class WeatherData {
    private CityDetail location;
    /**
     * 发布时间 (ms)
     */
    private long published;
    private BeanRealtime realtime;
    private BeanDaily daily;

    public CityDetail getLocation() {
        return location;
    }

    public long getPublished() {
        return published;
    }

    public BeanRealtime getRealtime() {
        return realtime;
    }

    public BeanDaily getDaily() {
        return daily;
    }

    /**
     * 今日天气: today in the form of a day, with the sky of the whole day, the AQI, the wind
     * direction in degrees and the wind speed in km/h.
     */
    public static class BeanRealtime extends BeanDaily.BeanItem {
        private SkyconType skycon;
        private int aqi;
        private double windDirection;
        private double windSpeed;

        public SkyconType getSkycon() {
            return skycon;
        }

        public void setSkycon(SkyconType skycon) {
            this.skycon = skycon;
        }

        public AqiEnum getAqiEnum() {
            for (AqiEnum level : AqiEnum.values()) {
                if (aqi <= level.max) {
                    return level;
                }
            }
            return AqiEnum.SEVERE;
        }

        public Direction getDirection() {
            return Direction.values()[(int) (Math.round(windDirection / 45) % 8)];
        }

        public Speed getSpeed() {
            return new Speed(windSpeed);
        }
    }

    /**
     * 逐日预报
     */
    public static class BeanDaily {
        private List<BeanItem> item;

        public List<BeanItem> getItem() {
            return item;
        }

        /**
         * One day: its time (ms), the sky of its two halves and its temperatures.
         */
        public static class BeanItem {
            private long time;
            private SkyconType skycon_08h_20h;
            private SkyconType skycon_20h_32h;
            private double temperatureMin;
            private double temperatureMax;

            public long getTime() {
                return time;
            }

            public SkyconType getSkycon_08h_20h() {
                return skycon_08h_20h;
            }

            public SkyconType getSkycon_20h_32h() {
                return skycon_20h_32h;
            }

            public double getTemperatureMin() {
                return temperatureMin;
            }

            public double getTemperatureMax() {
                return temperatureMax;
            }

            /**
             * 是否已过去: the day is before today.
             */
            public boolean isOverdue() {
                SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
                return day.format(new Date(time)).compareTo(day.format(new Date(Clock.INSTANCE.currentTimeMillis()))) < 0;
            }
        }
    }

    /**
     * 空气质量 by the China AQI bands.
     */
    public enum AqiEnum {
        EXCELLENT(50, "优"),
        GOOD(100, "良"),
        LIGHT(150, "轻度污染"),
        MODERATE(200, "中度污染"),
        HEAVY(300, "重度污染"),
        SEVERE(Integer.MAX_VALUE, "严重污染");

        private final int max;
        private final String names;

        AqiEnum(int max, String names) {
            this.max = max;
            this.names = names;
        }

        public String getNames() {
            return names;
        }
    }

    /**
     * 风向: the compass point the wind comes from (0° 北风, 90° 东风).
     */
    public enum Direction {
        N("北风"), NE("东北风"), E("东风"), SE("东南风"), S("南风"), SW("西南风"), W("西风"), NW("西北风");

        private final String desc;

        Direction(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }
    }

    /**
     * 风速 (km/h) and its Beaufort level.
     */
    public static class Speed {
        private static final int[] LEVELS = {1, 6, 12, 20, 29, 39, 50, 62, 75, 89, 103, 118};
        private final double kmh;

        Speed(double kmh) {
            this.kmh = kmh;
        }

        public int getLevel() {
            int level = 0;
            while (level < LEVELS.length && kmh >= LEVELS[level]) {
                level++;
            }
            return level;
        }
    }
}
