// Stand-in for the Firebase Realtime Database server: a loopback HTTP server answering GET <path>.json from the JSON tree in stubs/data/rtdb.json.
package stubs.rtdb;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Serves the database's REST reads: GET /a/b.json answers the node at a/b of the data file as JSON,
 * and null where there is no such node. Start it with {@link #start(int)} (from a test) or
 * {@code java stubs.rtdb.RtdbServer [port] [data file]} (by hand); the app finds it through its
 * string resource firebase_database_url.
 */
public final class RtdbServer {
    public static final File DEFAULT_DATA = new File("stubs/data/rtdb.json");

    private static HttpServer server;

    private RtdbServer() {
    }

    /** Starts the server on 127.0.0.1:port over the default data file; does nothing when it already runs. */
    public static synchronized void start(int port) throws IOException {
        start(port, DEFAULT_DATA);
    }

    public static synchronized void start(int port, File data) throws IOException {
        if (server != null) {
            return;
        }
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(data.toPath(), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", exchange -> answer(exchange, root));
        http.start();
        server = http;
    }

    private static void answer(HttpExchange exchange, JsonElement root) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        int status;
        String body;
        if (!"GET".equals(exchange.getRequestMethod())) {
            status = 405;
            body = "{\"error\":\"Only reads are served here.\"}";
        } else if (!path.endsWith(".json")) {
            status = 404;
            body = "{\"error\":\"Paths end in .json.\"}";
        } else {
            status = 200;
            body = walk(root, path.substring(0, path.length() - ".json".length())).toString();
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The node at the path's segments, or JSON null where a segment is not a child. */
    private static JsonElement walk(JsonElement node, String path) {
        for (String segment : path.split("/")) {
            if (segment.isEmpty()) {
                continue;
            }
            String key = URLDecoder.decode(segment, StandardCharsets.UTF_8);
            if (!node.isJsonObject() || !node.getAsJsonObject().has(key)) {
                return JsonNull.INSTANCE;
            }
            node = node.getAsJsonObject().get(key);
        }
        return node;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 9000;
        start(port, args.length > 1 ? new File(args[1]) : DEFAULT_DATA);
        System.out.println("Realtime Database replacement on http://127.0.0.1:" + port + " serving " + (args.length > 1 ? args[1] : DEFAULT_DATA));
    }
}
