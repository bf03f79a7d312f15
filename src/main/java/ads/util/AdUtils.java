package ads.util;

import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.jm;
import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.mm;

import runner.nm0;
import runner.rm0;
import runner.sf;

import t3.g4_2;

public class AdUtils {
    public static int searchType = 0;

    /**
     * Euclidean distance between (x, y) and (mx, my). For example, (0, 0) and (3, 4) give 5.
     */
    public static float distance(float x, float y, float mx, float my) {
        return (float) Math.hypot((double) (mx - x), (double) (my - y));
    }

    /**
     * Matching is exact and case-sensitive. Any code not listed, including an empty one, returns
     * "India". A null code throws NullPointerException.
     */
    public static String getStateName(String _sim) {
        if (_sim.equals("AP")) {
            return "ANDHRA PRADESH";
        }
        if (_sim.equals("AS")) {
            return "ASSAM";
        }
        if (_sim.equals("BR")) {
            return "BIHAR & JHARKHAND";
        }
        if (_sim.equals("CH")) {
            return "CHENNAI";
        }
        if (_sim.equals("DL")) {
            return "DELHI";
        }
        if (_sim.equals("GJ")) {
            return "GUJRAT";
        }
        if (_sim.equals("HP")) {
            return "HIMACHAL PRADESH";
        }
        if (_sim.equals("HR")) {
            return "HARYANA";
        }
        if (_sim.equals("JK")) {
            return "JAMMU & KASHMIR";
        }
        if (_sim.equals("KL")) {
            return "KERALA";
        }
        if (_sim.equals("KN")) {
            return "KARNATAKA";
        }
        if (_sim.equals("KO")) {
            return "KOLKATA";
        }
        if (_sim.equals("MH")) {
            return "MAHARASHTRA";
        }
        if (_sim.equals("MP")) {
            return "MADHYA PRADESH & CHHATTISGARH";
        }
        if (_sim.equals("MU")) {
            return "MUMBAI";
        }
        if (_sim.equals("NE")) {
            return "NORTH EAST";
        }
        if (_sim.equals("OR")) {
            return "ORISSA";
        }
        if (_sim.equals("PB")) {
            return "PUNJAB";
        }
        if (_sim.equals("RJ")) {
            return "RAJASTHAN";
        }
        if (_sim.equals("TN")) {
            return "TAMILNADU";
        }
        if (_sim.equals("UE")) {
            return "UTTAR PRADESH(EAST)";
        }
        if (_sim.equals("UW")) {
            return "UTTAR PRADESH(WEST) & UTTARAKHAND";
        }
        return _sim.equals("WB") ? "WEST BENGAL & ANDAMAN NIKOBAR" : "India";
    }

    /**
     * Codes are single letters matched exactly. "-" gives "Not Allotted". Any other unknown or
     * empty code gives "LANDSLINE NUMBER". Null throws NullPointerException.
     */
    public static String getOperatorName(String _code) {
        if (_code.equals("A")) {
            return "AIRTEL";
        }
        if (_code.equals("B")) {
            return "BSNL";
        }
        if (_code.equals("C")) {
            return "AIRCEL LTD";
        }
        if (_code.equals("D")) {
            return "VIDEOCON TELECOM";
        }
        if (_code.equals("E")) {
            return "ETISALAT";
        }
        if (_code.equals("I")) {
            return "IDEA";
        }
        if (_code.equals("L")) {
            return "LOOP TELECOM LTD";
        }
        if (_code.equals("M")) {
            return "MTNL (DOLPHIN)";
        }
        if (_code.equals("Q")) {
            return "S. TEL LIMITED";
        }
        if (_code.equals("R")) {
            return "RELIANCE TELECOM PVT. LTD";
        }
        if (_code.equals("S")) {
            return "SPICE COMMUNICATIONS";
        }
        if (_code.equals("T")) {
            return "TATA TELESERVICES";
        }
        if (_code.equals("U")) {
            return "UNITECH WIRELESS";
        }
        if (_code.equals("V")) {
            return "VODAFONE";
        }
        if (_code.equals("Y")) {
            return "SISTEMA SHYAM TELESERVICES";
        }
        return _code.equals("-") ? "Not Allotted" : "LANDSLINE NUMBER";
    }

    /**
     * f3 = 0 gives f and f3 = 1 gives f2. For example, lerp(10, 20, 0.25) = 0.25*20 + 0.75*10 =
     * 12.5. f3 is not clamped, so values outside 0..1 extrapolate.
     */
    public static float lerp(float f, float f2, float f3) {
        return (f3 * f2) + ((1.0f - f3) * f);
    }

    // Retries the call with the caller's identity cleared if it is refused with a SecurityException
    public static <V> V callAsSelf(g4_2<V> call) {
        try {
            return call.zza_4();
        } catch (SecurityException e) {
            // The identity is restored in finally even if the retry throws. A second
            // SecurityException propagates to the caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return call.zza_4();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    /**
     * Throws IllegalArgumentException rather than NullPointerException, with the given message.
     */
    public static void checkNotNull(Object obj, String exceptionMessage) {
        if (obj == null) {
            throw new IllegalArgumentException(exceptionMessage);
        }
    }

    /**
     * True only for a non-null response where at least one of params.G and params.L is set.
     */
    public static boolean hasAdResponse(nm0 adResponse) {
        if (isPresent(adResponse)) {
            sf params = ((rm0) adResponse.a.p).d;
            if (!(params.G != null || params.L != null)) {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * A null response yields an empty string instead of throwing.
     */
    public static String getQueryInfoValue(nm0 adResponse) {
        return isPresent(adResponse) ? ((rm0) adResponse.a.p).d.D : "";
    }

    /**
     * Returns "" for a null response, a missing bundle or an empty "query_info_type".
     * "requester_type_0" to "requester_type_5" map to their digit, e.g. "requester_type_3" gives
     * "3". Any other value is returned unchanged.
     */
    public static String getRequesterType(nm0 adResponse) {
        if (!isPresent(adResponse)) {
            return "";
        }
        Bundle bundle = ((rm0) adResponse.a.p).d.q;
        if (bundle == null) {
            return "";
        }
        String string = bundle.getString("query_info_type");
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        String str = "5";
        String str2 = "4";
        String str3 = "3";
        String str4 = "2";
        String str5 = "1";
        String str6 = "0";
        switch (string) {
            case "requester_type_0":
                return str6;
            case "requester_type_1":
                return str5;
            case "requester_type_2":
                return str4;
            case "requester_type_3":
                return str3;
            case "requester_type_4":
                return str2;
            case "requester_type_5":
                return str;
            default:
                return string;
        }
    }

    /**
     * Checks run in order and the first violation throws. An owner of NONE is always rejected.
     * DEFINED_BY_JAVASCRIPT for the impression or creative type is rejected only when the owner is
     * NATIVE.
     */
    public static void validateImpression(mm impressionOwner, jm impressionType, lm creativeType) {
        if (impressionOwner == mm.NONE) {
            throw new IllegalArgumentException("Impression owner is none");
        } else if (impressionType == jm.DEFINED_BY_JAVASCRIPT && impressionOwner == mm.NATIVE) {
            throw new IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        } else if (creativeType == lm.DEFINED_BY_JAVASCRIPT && impressionOwner == mm.NATIVE) {
            throw new IllegalArgumentException(
                    "ImpressionType/CreativeType can only be defined as DEFINED_BY_JAVASCRIPT if Impression Owner is JavaScript");
        }
    }

    /**
     * Only checks for null; the fields read by callers are not checked here.
     */
    public static boolean isPresent(nm0 adResponse) {
        return adResponse != null;
    }
}
