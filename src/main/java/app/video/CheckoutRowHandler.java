/*
 * Defines what each row type supplies: whether the data holds a selection, the label, title and
 * summary texts, and the intent and request code that a click launches.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

public interface CheckoutRowHandler {
    boolean hasSelection(SimpleCheckoutData data);

    String getTitle(SimpleCheckoutData data);

    String getSummaryText(SimpleCheckoutData data);

    String getLabel(SimpleCheckoutData data);

    int getRequestCode(SimpleCheckoutData data);

    Intent createIntent(SimpleCheckoutData data);
}
