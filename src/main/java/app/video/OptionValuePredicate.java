/*
 * Guava predicate matching a checkout option whose id equals the given value.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.google.common.base.Predicate;

public final class OptionValuePredicate implements Predicate {
    public final String value;

    public OptionValuePredicate(String value) {
        this.value = value;
    }

    @Override  // com.google.common.base.Predicate
    public final boolean apply(Object input) {
        // The option's id is the receiver, so a null id throws while a null value simply never
        // matches.
        return ((CheckoutOption)input).id.equals(this.value);
    }
}
