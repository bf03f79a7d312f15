/*
 * Gson target for the bundled ISD list; each Item holds one country's name and dial code.
 */
package model;

import java.util.List;

/**
 * The bundled isdcodes.json: {"items":[{"countryName":"India","dialCode":"+91"}, ...]}.
 */
public class CountryCodes {
    public List<Item> items;

    public static class Item {
        public String countryName;
        public String dialCode;
    }
}
