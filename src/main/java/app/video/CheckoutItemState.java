/*
 * Mutable holder for one checkout item and its amount; label and hint start empty rather than
 * null.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutItem;
import com.facebook.payments.currency.CurrencyAmount;

public final class CheckoutItemState {
    public CurrencyAmount amount;
    public CheckoutItem checkoutItem;
    public String label = "";
    public String hint = "";
}
