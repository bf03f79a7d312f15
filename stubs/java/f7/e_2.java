// Stand-in for libphonenumber's PhoneNumberUtil (f7.e_2: d = getInstance, l = parse, giving a PhoneNumber with o = country code, p = national number); forwards to com.google.i18n.phonenumbers.
package f7;

import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;

public final class e_2 {
    static final e_2 instance = new e_2(PhoneNumberUtil.getInstance());
    final PhoneNumberUtil util;

    e_2(PhoneNumberUtil util) {
        this.util = util;
    }

    public static e_2 d() {
        return instance;
    }

    public PhoneNumber l(String numberToParse, String defaultRegion) throws c_2 {
        try {
            return new PhoneNumber(util.parse(numberToParse, defaultRegion));
        } catch (NumberParseException e) {
            throw new c_2(e);
        }
    }

    public static final class PhoneNumber {
        public final int o;
        public final long p;

        PhoneNumber(Phonenumber.PhoneNumber number) {
            o = number.getCountryCode();
            p = number.getNationalNumber();
        }
    }
}
