// Stand-in for the token result (GetTokenResult) under the readable name holder.AdIdHolder: getId() is the token.
package holder;

public class AdIdHolder {
    private final String id;

    public AdIdHolder(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
