package app.model;

import java.util.List;

/**
 * The bundled indiannetworkinfo.json:
 * {"indianPhoneNetworkInfoModels":[{"secureDigit":"9810","state":"DL","company":"A"}, ...]}.
 */
public class IndianNetworkModel {
    public List<Info> indianPhoneNetworkInfoModels;

    /** The first four digits of a mobile number, its circle code and its operator code. */
    public static class Info {
        public String secureDigit;
        public String state;
        public String company;
    }
}
