/*
 * Static helpers whose only shared state is searchType. They cover planar distance and
 * interpolation, lookups from telecom circle and operator codes to display names, a Binder
 * identity retry, argument checks, and readers that pull fields out of an nm0 ad response. Those
 * readers treat a null response as absent and return false or an empty string.
 */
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
    /**
     * Public, mutable and static, so every caller shares one value; it starts at 0 and nothing in
     * this class reads or writes it.
     */
    public static int searchType = 0;

    /**
     * Math.hypot avoids overflow in the squared terms; from (0, 0) to (3, 4) gives 5.
     */
    public static float distance(float x, float y, float mx, float my) {
        return (float) Math.hypot(mx - x, my - y);
    }

    /**
     * Matches are exact and case-sensitive: "DL" gives "DELHI", while "dl", an empty string or any
     * unknown code falls through to "India". A null code throws NullPointerException at the first
     * equals call.
     */
    public static String getStateName(String circleCode) {
        if (circleCode.equals("AP")) {
            return "ANDHRA PRADESH";
        }
        if (circleCode.equals("AS")) {
            return "ASSAM";
        }
        if (circleCode.equals("BR")) {
            return "BIHAR & JHARKHAND";
        }
        if (circleCode.equals("CH")) {
            return "CHENNAI";
        }
        if (circleCode.equals("DL")) {
            return "DELHI";
        }
        if (circleCode.equals("GJ")) {
            return "GUJRAT";
        }
        if (circleCode.equals("HP")) {
            return "HIMACHAL PRADESH";
        }
        if (circleCode.equals("HR")) {
            return "HARYANA";
        }
        if (circleCode.equals("JK")) {
            return "JAMMU & KASHMIR";
        }
        if (circleCode.equals("KL")) {
            return "KERALA";
        }
        if (circleCode.equals("KN")) {
            return "KARNATAKA";
        }
        if (circleCode.equals("KO")) {
            return "KOLKATA";
        }
        if (circleCode.equals("MH")) {
            return "MAHARASHTRA";
        }
        if (circleCode.equals("MP")) {
            return "MADHYA PRADESH & CHHATTISGARH";
        }
        if (circleCode.equals("MU")) {
            return "MUMBAI";
        }
        if (circleCode.equals("NE")) {
            return "NORTH EAST";
        }
        if (circleCode.equals("OR")) {
            return "ORISSA";
        }
        if (circleCode.equals("PB")) {
            return "PUNJAB";
        }
        if (circleCode.equals("RJ")) {
            return "RAJASTHAN";
        }
        if (circleCode.equals("TN")) {
            return "TAMILNADU";
        }
        if (circleCode.equals("UE")) {
            return "UTTAR PRADESH(EAST)";
        }
        if (circleCode.equals("UW")) {
            return "UTTAR PRADESH(WEST) & UTTARAKHAND";
        }
        return circleCode.equals("WB") ? "WEST BENGAL & ANDAMAN NIKOBAR" : "India";
    }

    /**
     * Matches are exact: "-" gives "Not Allotted", and any other unmatched code, including
     * lowercase or empty, gives "LANDSLINE NUMBER". A null code throws NullPointerException.
     */
    public static String getOperatorName(String operatorCode) {
        if (operatorCode.equals("A")) {
            return "AIRTEL";
        }
        if (operatorCode.equals("B")) {
            return "BSNL";
        }
        if (operatorCode.equals("C")) {
            return "AIRCEL LTD";
        }
        if (operatorCode.equals("D")) {
            return "VIDEOCON TELECOM";
        }
        if (operatorCode.equals("E")) {
            return "ETISALAT";
        }
        if (operatorCode.equals("I")) {
            return "IDEA";
        }
        if (operatorCode.equals("L")) {
            return "LOOP TELECOM LTD";
        }
        if (operatorCode.equals("M")) {
            return "MTNL (DOLPHIN)";
        }
        if (operatorCode.equals("Q")) {
            return "S. TEL LIMITED";
        }
        if (operatorCode.equals("R")) {
            return "RELIANCE TELECOM PVT. LTD";
        }
        if (operatorCode.equals("S")) {
            return "SPICE COMMUNICATIONS";
        }
        if (operatorCode.equals("T")) {
            return "TATA TELESERVICES";
        }
        if (operatorCode.equals("U")) {
            return "UNITECH WIRELESS";
        }
        if (operatorCode.equals("V")) {
            return "VODAFONE";
        }
        if (operatorCode.equals("Y")) {
            return "SISTEMA SHYAM TELESERVICES";
        }
        return operatorCode.equals("-") ? "Not Allotted" : "LANDSLINE NUMBER";
    }

    /**
     * fraction = 0 gives start and fraction = 1 gives end. For example, lerp(10, 20, 0.25) =
     * 0.25*20 + 0.75*10 = 12.5. fraction is not clamped, so values outside 0..1 extrapolate.
     */
    public static float lerp(float start, float end, float fraction) {
        return (fraction * end) + ((1.0f - fraction) * start);
    }

    // Retries the call with the caller's identity cleared if it is refused with a SecurityException
    public static <V> V callAsSelf(g4_2<V> call) {
        try {
            // The first attempt runs under the current calling identity. Only a SecurityException
            // leads to a retry; other exceptions propagate.
            return call.zza_4();
        } catch (SecurityException e) {
            // The retry runs with this process's own identity, and finally restores the saved
            // token even if the retry throws.
            long identity = Binder.clearCallingIdentity();
            try {
                return call.zza_4();
            } finally {
                Binder.restoreCallingIdentity(identity);
            }
        }
    }

    /**
     * A null reference throws IllegalArgumentException, not NullPointerException, with the
     * caller's message.
     */
    public static void checkNotNull(Object reference, String exceptionMessage) {
        if (reference == null) {
            throw new IllegalArgumentException(exceptionMessage);
        }
    }

    /**
     * True only when the response is non-null and at least one of G or L is set on its sf
     * parameters. The cast throws ClassCastException if a.p is not an rm0.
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
     * Reads D from the same sf parameters; D itself may be null.
     */
    public static String getQueryInfoValue(nm0 adResponse) {
        return isPresent(adResponse) ? ((rm0) adResponse.a.p).d.D : "";
    }

    /**
     * Maps the "query_info_type" extra to a short code, so "requester_type_3" gives "3" and any
     * other non-empty value is returned unchanged. A null response, a missing bundle, or a missing
     * or empty value all give "".
     */
    public static String getRequesterType(nm0 adResponse) {
        if (!isPresent(adResponse)) {
            return "";
        }
        Bundle bundle = ((rm0) adResponse.a.p).d.q;
        if (bundle == null) {
            return "";
        }
        String queryInfoType = bundle.getString("query_info_type");
        if (TextUtils.isEmpty(queryInfoType)) {
            return "";
        }
        switch (queryInfoType) {
            case "requester_type_0":
                return "0";
            case "requester_type_1":
                return "1";
            case "requester_type_2":
                return "2";
            case "requester_type_3":
                return "3";
            case "requester_type_4":
                return "4";
            case "requester_type_5":
                return "5";
            default:
                return queryInfoType;
        }
    }

    /**
     * NONE is rejected first. A NATIVE owner may not use DEFINED_BY_JAVASCRIPT for either the
     * impression or the creative type, and any other combination passes.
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
     * A plain null check that guards each ad-response reader above.
     */
    public static boolean isPresent(nm0 adResponse) {
        return adResponse != null;
    }
}
