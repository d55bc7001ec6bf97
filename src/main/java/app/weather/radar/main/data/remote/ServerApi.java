package app.weather.radar.main.data.remote;

import android.content.Context;

import com.androidweather.projects.radar.R;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.framework.lib.errors.types.impl.ServiceException;
import app.weather.radar.main.base.WeatherApplication;

/**
 * The data server. Its address is the setting "address" of the preferences "server" (default: the
 * string server_address, this machine); each answer is JSON.
 */
public final class ServerApi {
    public static final String SETTINGS = "server";
    public static final String ADDRESS = "address";
    private static final Gson GSON = new Gson();

    private ServerApi() {
    }

    public static String address() {
        Context context = WeatherApplication.getInstance();
        return context.getSharedPreferences(SETTINGS, Context.MODE_PRIVATE)
                .getString(ADDRESS, context.getString(R.string.server_address));
    }

    /**
     * Asks the server for the path and parses the answer; blocks, so it runs off the main thread.
     * An answer that is not 200, or empty, or not JSON of the type, fails with a ServiceException.
     */
    public static <T> T get(String path, Type type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(address() + path).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new ServiceException("服务器错误 " + connection.getResponseCode() + ": " + path);
            }
            try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                T answer = GSON.fromJson(reader, type);
                if (answer != null) {
                    return answer;
                }
            } catch (JsonParseException e) {
                // not JSON of the type: fails below as an empty answer does
            }
            throw new ServiceException("服务器答复无效: " + path);
        } finally {
            connection.disconnect();
        }
    }
}
