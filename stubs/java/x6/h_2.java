// Stand-in for Gson's Gson (x6.h_2): b/c = fromJson(String, Class/Type), f = newJsonWriter, g/h = toJson(Object, Type, JsonWriter) / toJson(JsonNull, JsonWriter); forwards to com.google.gson.Gson.
package x6;

import com.google.gson.Gson;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public final class h_2 {
    final Gson gson = new Gson();

    public <T> T b(String json, Class<T> classOfT) {
        return gson.fromJson(json, classOfT);
    }

    public <T> T c(String json, Type typeOfT) {
        return gson.fromJson(json, typeOfT);
    }

    public JsonWriter f(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void g(Object src, Type typeOfSrc, JsonWriter writer) {
        gson.toJson(src, typeOfSrc, writer);
    }

    public void h(o_2 jsonElement, JsonWriter writer) {
        gson.toJson(jsonElement.element, writer);
    }
}
