/*
 * Opens the PayPal policies page, whose address comes from a string resource, in a viewing
 * activity.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the payment policies a consent text links to.
 */
public final class PaymentPolicyHelper {
    public PaymentPolicyHelper(InjectorContext injectorContext) {
    }

    public void openPolicies(Context context) {
        // NEW_TASK lets the start succeed when the context is not an activity.
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.paypal_policies_url)))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
