package app.parking;

/**
 * Holds one row of the location table, with every column, the id included, as a String.
 */
public class ParkingLocation {
    public String address;
    public String date;
    public String id;
    public String title;

    public ParkingLocation(String id, String date, String title, String address) {
        this.id = id;
        this.date = date;
        this.address = address;
        this.title = title;
    }
}
