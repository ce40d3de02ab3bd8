/*
 * Guava predicate matching checkout options whose id appears in the extension's
 * preSelectedOptionIds, suited to narrowing an options list to those chosen in advance.
 */
package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.google.common.base.Predicate;

public final class OptionSelectedPredicate implements Predicate {
    public final CheckoutOptionsPurchaseInfoExtension extension;

    public OptionSelectedPredicate(CheckoutOptionsPurchaseInfoExtension extension) {
        this.extension = extension;
    }

    @Override  // com.google.common.base.Predicate
    public final boolean apply(Object input) {
        // Each input is cast to CheckoutOption, so a filtered collection must hold only those.
        return this.extension.preSelectedOptionIds.contains(((CheckoutOption)input).id);
    }
}
