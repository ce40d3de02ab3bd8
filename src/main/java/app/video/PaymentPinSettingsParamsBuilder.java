/*
 * A plain mutable holder; isPinSettingsEnabled starts false and the other fields start null.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.decorator.PaymentsDecoratorParams;

/** Collects a PaymentPinSettingsParams. */
public final class PaymentPinSettingsParamsBuilder {
    public PaymentsDecoratorParams paymentsDecoratorParams;
    public Intent intent;
    public boolean isPinSettingsEnabled;
}
