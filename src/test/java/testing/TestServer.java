package testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import app.weather.radar.main.data.remote.ServerApi;
import dataserver.DataServer;

/**
 * The data server on a free port of 127.0.0.1 over a new folder, with the app's server address
 * setting pointed at it.
 */
public final class TestServer {
    public final File folder;
    private final HttpServer server;

    public TestServer() throws IOException {
        this(Files.createTempDirectory("data").toFile());
    }

    public TestServer(File folder) throws IOException {
        this.folder = folder;
        server = DataServer.start(folder, 0);
        RuntimeEnvironment.getApplication().getSharedPreferences(ServerApi.SETTINGS, 0).edit()
                .putString(ServerApi.ADDRESS, "http://127.0.0.1:" + server.getAddress().getPort())
                .commit();
    }

    /** Writes the file that answers the path. */
    public TestServer put(String path, String json) throws IOException {
        File file = new File(folder, path + ".json");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            Thread.sleep(10);
        }
    }
}
