// Stand-in for Gson's JsonNull (x6.o_2, a = JsonNull.INSTANCE): holds com.google.gson's JsonNull for x6.h_2.h.
package x6;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;

public final class o_2 {
    public static final o_2 a = new o_2(JsonNull.INSTANCE);
    final JsonElement element;

    o_2(JsonElement element) {
        this.element = element;
    }
}
