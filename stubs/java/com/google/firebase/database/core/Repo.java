// Stand-in for Firebase Realtime Database's Repo: one database address with its settings (ctx); reads a node over the database's REST interface.
package com.google.firebase.database.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.google.firebase.database.core.DatabaseConfig;
import com.google.firebase.database.core.Path;
import com.google.firebase.database.core.RepoInfo;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

/**
 * Unlike the library's Repo, which keeps a realtime connection, this one makes one HTTP GET per
 * read, with 10-second timeouts, throws IOException on any status but 200, and turns the JSON into
 * Maps, Lists, Long or Double, Boolean and String, dropping null children and empty objects.
 */
public class Repo {
    private final RepoInfo repoInfo;
    public final DatabaseConfig ctx;

    public Repo(RepoInfo repoInfo, DatabaseConfig config) {
        this.repoInfo = repoInfo;
        this.ctx = config;
    }

    /** GET path.json: the node's value as the database gives it (null where nothing is stored). */
    public Object read(Path path) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(repoInfo.url(path)).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new IOException("Database answered " + status + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    body.write(buffer, 0, n);
                }
                return toValue(JsonParser.parseString(body.toString(StandardCharsets.UTF_8.name())));
            }
        } finally {
            connection.disconnect();
        }
    }

    private static Object toValue(JsonElement json) {
        if (json == null || json.isJsonNull()) {
            return null;
        }
        if (json.isJsonObject()) {
            Map<String, Object> children = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> child : ((JsonObject) json).entrySet()) {
                Object value = toValue(child.getValue());
                if (value != null) {
                    children.put(child.getKey(), value);
                }
            }
            return children.isEmpty() ? null : children;
        }
        if (json.isJsonArray()) {
            List<Object> items = new ArrayList<>();
            for (JsonElement item : (JsonArray) json) {
                items.add(toValue(item));
            }
            return items;
        }
        JsonPrimitive primitive = (JsonPrimitive) json;
        if (primitive.isBoolean()) {
            return primitive.getAsBoolean();
        }
        if (primitive.isNumber()) {
            try {
                return Long.parseLong(primitive.getAsString());
            } catch (NumberFormatException e) {
                return primitive.getAsDouble();
            }
        }
        return primitive.getAsString();
    }
}
