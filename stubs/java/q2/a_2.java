// Stand-in for the Google Mobile Ads SDK's AdapterStatus (q2.a_2): one mediation adapter's description and latency.
package q2;

public class a_2 {
    private final String description;
    private final int latency;

    public a_2(String description, int latency) {
        this.description = description;
        this.latency = latency;
    }

    public String a() {
        return description;
    }

    public int b() {
        return latency;
    }
}
