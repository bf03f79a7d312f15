// Stand-in for libphonenumber's NumberParseException (f7.c_2): carries com.google.i18n.phonenumbers' error type and message.
package f7;

import com.google.i18n.phonenumbers.NumberParseException;

public class c_2 extends NumberParseException {

    public c_2(NumberParseException cause) {
        super(cause.getErrorType(), cause.getMessage());
        initCause(cause);
    }
}
