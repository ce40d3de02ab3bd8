/*
 * Maps card type ordinals to case numbers: AMEX to 1, UNKNOWN to 2, and every other type to 0.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.FbPaymentCardType;

public final class CardTypeSwitchMap {
    public static final int[] $SwitchMap$com$facebook$payments$paymentmethods$model$FbPaymentCardType = new int[FbPaymentCardType.values().length];

    static {
        // Each entry is filled in its own try, so a missing enum constant only leaves that one
        // slot at 0 instead of failing the class load.
        try {
            $SwitchMap$com$facebook$payments$paymentmethods$model$FbPaymentCardType[FbPaymentCardType.AMEX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$facebook$payments$paymentmethods$model$FbPaymentCardType[FbPaymentCardType.UNKNOWN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
