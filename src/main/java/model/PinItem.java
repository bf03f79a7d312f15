package model;

/**
 * A district row: name is the district shown, code the district path ("state/District_Name").
 */
public class PinItem {
    public String name;
    public String code;
}
