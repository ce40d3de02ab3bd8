/*
 * Supplies two separate item lists, primary and secondary, each built from the same
 * SimpleCheckoutData.
 */
package app.video;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.google.common.collect.ImmutableList;

public interface CheckoutItemsProvider {
    ImmutableList getPrimaryItems(SimpleCheckoutData simpleCheckoutData);

    ImmutableList getSecondaryItems(SimpleCheckoutData simpleCheckoutData);
}
