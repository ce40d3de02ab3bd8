/*
 * Holds one CardFormActivity in a final field; CardFormState.navigator uses it so listeners can
 * reach the activity.
 */
package app.video;

import com.facebook.payments.paymentmethods.cardform.CardFormActivity;

public final class ActivityHolder {
    public final CardFormActivity activity;

    public ActivityHolder(CardFormActivity activity) {
        this.activity = activity;
    }
}
