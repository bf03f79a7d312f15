package app.city;

import java.util.List;

/**
 * A country asset: {"cities":[{"name":"Mumbai","code":"022"}, ...]}.
 */
public class CityResponse {
    public List<CityEntry> cities;
}
