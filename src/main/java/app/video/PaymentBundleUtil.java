/*
 * Reads and writes payment keys in a Bundle; the getters tolerate a null bundle and return null or
 * the caller's default.
 */
package app.video;

import android.os.Bundle;

public final class PaymentBundleUtil {
    public static String getExperienceType(Bundle bundle) {
        return bundle != null ? bundle.getString("fbp_experience_type", null) : null;
    }

    public static String getPaymentType(Bundle bundle, String str) {
        return bundle != null ? bundle.getString("payment_type", str) : str;
    }

    public static void setPaymentType(Bundle bundle, String str) {
        // The bundle must be non-null here, since it is dereferenced with no check.
        bundle.putString("payment_type", str);
    }
}
