package app.model;

/**
 * One Pakistani mobile prefix ("0300") and the carrier that holds it.
 */
public class CarrierNumber {
    public String phone;
    public String carrier;
}
