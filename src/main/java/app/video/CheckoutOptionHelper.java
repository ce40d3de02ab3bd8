/*
 * Gathers, from one injector context, the app context, the intent-factory source and the summary
 * formatter that an option row needs. It also decides whether a purchase-info extension should be
 * handled as a shipping-option form. OptionRowHandler keeps one instance and uses isShippingOption
 * to choose both its request code and its intent.
 */
package app.video;

import android.content.Context;

import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;

public final class CheckoutOptionHelper {
    public final Context context;
    public final CheckoutStateManagerProvider screenConfigFactory;
    public final SummaryFormatter summaryFormatter;

    /**
     * Returns true only when the selector is off, the options list is empty, a form config exists
     * and optionType equals "shipping_option". Every other combination returns false.
     */
    public static boolean isShippingOption(CheckoutOptionsPurchaseInfoExtension extension){
        boolean result;
        if (!extension.selectorEnabled && extension.options.isEmpty() && extension.formConfig != null) {
            result = extension.optionType.equals("shipping_option");
        }
        else {
            result = false;
        }
        return result;
    }

    public CheckoutOptionHelper(InjectorContext injector_context){
        Context appContext = ContextProvider.getContext(injector_context);
        this.context = appContext;
        CheckoutStateManagerProvider configFactory = CheckoutStateManagerProvider.getInstance(injector_context);
        this.screenConfigFactory = configFactory;
        SummaryFormatter formatter = SummaryFormatter.getInstance(injector_context);
        this.summaryFormatter = formatter;
        // The resolver is built and then dropped; only its constructor runs.
        new PaymentFragmentKeyResolver(injector_context);
    }
}
