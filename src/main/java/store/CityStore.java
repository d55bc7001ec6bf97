/*
 * Singleton that stores one CityInfo as Gson JSON under a single key in the "city_store"
 * preferences file. save overwrites the previous city; get parses it back and returns null until
 * the first save.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import app.weather.client.core.location.city.data.bean.CityInfo;
import app.weather.radar.main.base.WeatherApplication;

/**
 * Keeps the GPS city across starts in SharedPreferences.
 */
public final class CityStore {
    private static final CityStore INSTANCE = new CityStore();
    private static final String KEY = "gps_city";
    private final Gson gson = new Gson();

    private CityStore() {
    }

    public static CityStore getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs() {
        return WeatherApplication.getInstance().getSharedPreferences("city_store", Context.MODE_PRIVATE);
    }

    public void save(CityInfo city) {
        // apply writes to disk in the background, but the in-memory preferences change at once, so
        // an immediate get already sees the new city.
        prefs().edit().putString(KEY, gson.toJson(city)).apply();
    }

    /**
     * The stored GPS city, or null.
     */
    public CityInfo get() {
        String json = prefs().getString(KEY, null);
        // A missing key gives null without parsing. A saved null was written as "null", which also
        // parses back to null.
        return json == null ? null : gson.fromJson(json, CityInfo.class);
    }
}
