/*
 * Filters payment method lists by whether each method is of the WALLET type, keeping input order
 * in a new immutable list.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PaymentMethodFilter {
    public final PaymentMethodHost host;

    public PaymentMethodFilter(PaymentMethodHost host) {
        this.host = host;
    }

    // Keeps only wallet methods when walletOnly is set, otherwise only non-wallet methods.
    public static ImmutableList excludeWallet(ImmutableList list, boolean walletOnly) {
        ImmutableList.Builder addAll = new ImmutableList.Builder();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            PaymentMethod method = (PaymentMethod)iterator.next();
            // With walletOnly true, a list of card, wallet and paypal yields only wallet; with
            // false it yields card and paypal, so each method lands in exactly one result.
            if(walletOnly && method.getPaymentMethodType() == PaymentMethodType.WALLET || !walletOnly && method.getPaymentMethodType() != PaymentMethodType.WALLET) {
                addAll.add(method);
            }
        }

        return addAll.build();
    }
}
