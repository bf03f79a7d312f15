// Stand-in for the Google Maps SDK's OnMapReadyCallback (v3.d_2): n is handed the ready map.
package v3;

public interface d_2 {
    void n(c_2 map);
}
