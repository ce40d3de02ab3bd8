package app.video;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.form.model.PaymentsFormParams;

/**
 * Builds the params of the form screen an options row opens to add an option of the buyer's own.
 */
public final class CheckoutFormParamsFactory {
    private CheckoutFormParamsFactory() {
    }

    /** The form titled as the extension, editing its form config. */
    public static PaymentsFormParams createFormParams(SimpleCheckoutData data, CheckoutOptionsPurchaseInfoExtension extension) {
        return new PaymentsFormParams(extension.title, extension.formConfig, null);
    }
}
