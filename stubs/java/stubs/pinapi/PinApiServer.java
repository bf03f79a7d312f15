// Stand-in for the PIN-code web API the PIN screens read: a loopback HTTP server answering its paths from stubs/data/pincodes.json.
package stubs.pinapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Paths under /api/ (all take ?data=1):
 * states-india; &lt;state&gt; (its districts); &lt;state&gt;/&lt;District&gt; (its offices, paged by
 * page=N, filtered by s=); &lt;state&gt;/&lt;District&gt;/&lt;Office&gt;; pincode/&lt;pin&gt;;
 * pincode-search (q= matches a PIN prefix or part of an office or district name, paged).
 * Path words use "_" for spaces. Unknown paths answer 404.
 */
public final class PinApiServer {
    public static final int PAGE_SIZE = 5;
    public static final String DATA_FILE = "stubs/data/pincodes.json";

    private static HttpServer server;
    private static JsonArray states;
    private static JsonArray offices;

    private PinApiServer() {
    }

    /** Starts the server on 127.0.0.1:port unless it already runs. */
    public static synchronized void start(int port) throws IOException {
        if (server != null) {
            return;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("pinapi.data", DATA_FILE)), StandardCharsets.UTF_8)) {
            JsonObject root = JsonParser.parseReader(reader).getAsJsonObject();
            states = root.getAsJsonArray("states");
            offices = root.getAsJsonArray("offices");
        }
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        } catch (BindException e) {
            // Already served on this port, e.g. by a copy of this class in another class loader
            // of the same test JVM.
            return;
        }
        server.createContext("/api/", PinApiServer::handle);
        server.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18765;
        start(port);
        System.out.println("PIN-code API on http://127.0.0.1:" + port + "/api/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String[] parts = path.isEmpty() ? new String[0] : path.split("/");
        JsonObject answer = null;
        if (parts.length == 1 && parts[0].equals("states-india")) {
            JsonObject result = new JsonObject();
            result.add("data", states);
            answer = result;
        } else if (parts.length == 1 && parts[0].equals("pincode-search")) {
            String q = query.getOrDefault("q", "").trim().toLowerCase(Locale.ROOT);
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject office : allOffices()) {
                if (!q.isEmpty() && (text(office, "pincode").startsWith(q)
                        || text(office, "officename").toLowerCase(Locale.ROOT).contains(q)
                        || text(office, "districtname").toLowerCase(Locale.ROOT).contains(q))) {
                    found.add(withState(office));
                }
            }
            answer = paged(found, query.get("page"));
        } else if (parts.length == 2 && parts[0].equals("pincode")) {
            JsonArray data = new JsonArray();
            for (JsonObject office : allOffices()) {
                if (text(office, "pincode").equals(parts[1])) {
                    data.add(withState(office));
                }
            }
            JsonObject result = new JsonObject();
            result.add("data", data);
            answer = result;
        } else if (parts.length >= 1 && parts.length <= 3 && state(parts[0]) != null) {
            JsonObject state = state(parts[0]);
            List<JsonObject> inState = new ArrayList<>();
            for (JsonObject office : allOffices()) {
                if (text(office, "state").equals(text(state, "slug"))) {
                    inState.add(office);
                }
            }
            if (parts.length == 1) {
                JsonArray data = new JsonArray();
                List<String> seen = new ArrayList<>();
                for (JsonObject office : inState) {
                    String district = text(office, "districtname");
                    if (!seen.contains(district)) {
                        seen.add(district);
                        JsonObject row = new JsonObject();
                        row.addProperty("districtname", district);
                        data.add(row);
                    }
                }
                answer = new JsonObject();
                answer.add("data", data);
            } else {
                String s = query.getOrDefault("s", "").toLowerCase(Locale.ROOT);
                List<JsonObject> found = new ArrayList<>();
                for (JsonObject office : inState) {
                    if (sameWord(text(office, "districtname"), parts[1])
                            && (parts.length == 2 || sameWord(text(office, "officename"), parts[2]))
                            && text(office, "officename").toLowerCase(Locale.ROOT).contains(s)) {
                        found.add(withState(office));
                    }
                }
                if (!found.isEmpty()) {
                    if (parts.length == 2) {
                        answer = paged(found, query.get("page"));
                    } else {
                        JsonArray data = new JsonArray();
                        found.forEach(data::add);
                        answer = new JsonObject();
                        answer.add("data", data);
                    }
                }
            }
            if (answer != null) {
                JsonObject stateInfo = new JsonObject();
                stateInfo.add("slug", state.get("slug"));
                stateInfo.add("name", state.get("name"));
                answer.add("state", stateInfo);
            }
        }
        byte[] body = (answer == null ? "{\"error\":\"not found\"}" : answer.toString()).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** {"data":{"data":[...], "current_page":N, "last_page":M}}; an empty or bad page is page 1. */
    private static JsonObject paged(List<JsonObject> rows, String pageParam) {
        int page;
        try {
            page = Math.max(1, Integer.parseInt(pageParam));
        } catch (NumberFormatException | NullPointerException e) {
            page = 1;
        }
        int lastPage = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(rows.size(), page * PAGE_SIZE); i++) {
            data.add(rows.get(i));
        }
        JsonObject inner = new JsonObject();
        inner.add("data", data);
        inner.addProperty("current_page", page);
        inner.addProperty("last_page", lastPage);
        JsonObject result = new JsonObject();
        result.add("data", inner);
        return result;
    }

    private static List<JsonObject> allOffices() {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : offices) {
            list.add(element.getAsJsonObject());
        }
        return list;
    }

    /** The office with its state slug replaced by {"slug", "name"}. */
    private static JsonObject withState(JsonObject office) {
        JsonObject copy = office.deepCopy();
        JsonObject state = state(text(office, "state"));
        JsonObject stateInfo = new JsonObject();
        stateInfo.add("slug", state.get("slug"));
        stateInfo.add("name", state.get("name"));
        copy.add("state", stateInfo);
        return copy;
    }

    private static JsonObject state(String slug) {
        for (JsonElement element : states) {
            if (text(element.getAsJsonObject(), "slug").equalsIgnoreCase(slug)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static boolean sameWord(String name, String pathWord) {
        return name.replace(" ", "_").equalsIgnoreCase(pathWord.replace(" ", "_"));
    }

    private static String text(JsonObject object, String field) {
        return object.get(field).getAsString();
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                String name = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }
        return query;
    }
}
