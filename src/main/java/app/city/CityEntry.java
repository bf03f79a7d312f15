package app.city;

/**
 * One city of a country asset (india.json, ...): its name and STD code.
 */
public class CityEntry {
    public String name;
    public String code;
}
