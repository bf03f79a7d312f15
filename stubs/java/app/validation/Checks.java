// Stand-in for jsoup's Validate (app.validation.Checks): forwards to org.jsoup.helper.Validate.
package app.validation;

import org.jsoup.helper.Validate;

public final class Checks {

    public static void isTrue(boolean value, String message) {
        Validate.isTrue(value, message);
    }

    public static void notNull(Object value, String message) {
        Validate.notNull(value, message);
    }

    public static void notEmpty(String value, String message) {
        Validate.notEmpty(value, message);
    }
}
