package app.video;

import android.content.Context;

import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;

/**
 * The checkout's terms and policies sheet: a tap on the terms row shows it, the checkout
 * dismisses it when it pauses. The policies carry no field to show yet.
 */
public final class PaymentDialogHolder extends BottomSheetDialog {
    public PaymentDialogHolder(Context context, CheckoutTermsAndPolicies policies) {
        super(context);
    }
}
