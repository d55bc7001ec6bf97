/*
 * Stand-in for the app's backend, which can't be had: a small HTTP server on 127.0.0.1 that
 * answers each request path with the JSON file of its folder at that path, ".json" added
 * (GET /weather/110105 -> <folder>/weather/110105.json), and 404 when there is none.
 * Start: java stubs/dataserver/DataServer.java <folder> [port]
 */
package dataserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;

public final class DataServer {

    private DataServer() {
    }

    /**
     * Starts serving the folder on the port (0: a free one); the server's address tells the port.
     */
    public static HttpServer start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", exchange -> {
            File file = new File(folder, exchange.getRequestURI().getPath() + ".json");
            byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0];
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(file.isFile() ? 200 : 404, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        File folder = new File(args[0]);
        HttpServer server = start(folder, args.length > 1 ? Integer.parseInt(args[1]) : 8080);
        System.out.println("Serving " + folder.getAbsolutePath() + " on http://127.0.0.1:"
                + server.getAddress().getPort());
    }
}
