/*
 * Holds a checkout state manager provider resolved from the injector, plus layout, dialog and
 * spinner fields that stay null until assigned.
 */
package app.video;

import android.view.View;

public final class PaymentSheetHolder {
    public final CheckoutStateManagerProvider stateManagerProvider;
    public View layout;
    public PaymentDialogHolder sheetDialog;
    public PaymentSpinner spinner;

    public PaymentSheetHolder(InjectorContext injector) {
        this.stateManagerProvider = CheckoutStateManagerProvider.getInstance(injector);
        CheckoutFeatureConfig.getInstance(injector);
    }
}
