// Stand-in for Gson's JsonIOException (x6.n_2), which is final in com.google.gson: a JsonParseException like it.
package x6;

import com.google.gson.JsonParseException;

public final class n_2 extends JsonParseException {

    public n_2(Throwable cause) {
        super(cause);
    }
}
