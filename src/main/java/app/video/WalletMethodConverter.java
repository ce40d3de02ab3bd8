/*
 * Options provider for WALLET methods, building options with PaymentOptionsFactory.fromWallet.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.WalletPaymentMethod;
import com.google.common.collect.ImmutableList;

public final class WalletMethodConverter implements PaymentMethodOptionsProvider {
    @Override
    public final ImmutableList getOptions(PaymentMethod method) {
        // Any method passed here must be a WalletPaymentMethod, since it is cast before the
        // factory call.
        return PaymentOptionsFactory.fromWallet(((WalletPaymentMethod)method));
    }

    @Override
    public final PaymentMethodType getMethodType() {
        return PaymentMethodType.WALLET;
    }
}
