package data;

/**
 * One post office on the details screen, with the keys its text views open.
 */
public class PinDetailsItem {
    public String officeName;
    public String pincode;
    public String districtName;
    public String stateName;
    public String officeType;
    public String deliveryStatus;
    public String divisionName;
    public String regionName;
    public String circleName;
    public String taluk;
    public String telephone;
    public String relatedSuboffice;
    public String relatedHeadoffice;
    public String officeKey;
    public String districtKey;
    public String stateSlug;
}
