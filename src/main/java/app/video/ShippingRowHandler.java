/*
 * Drives the shipping-option row. A selection exists when the data's optional shipping option is
 * present, and the summary is that option's title. The label is a fixed string resource, and a
 * click opens a picker screen under a fixed request code. The context, resources and
 * intent-factory source all come from the injector in the constructor.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.picker.PickerScreenActivity;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

public final class ShippingRowHandler implements CheckoutRowHandler {
    private final Context context;
    private final Resources resources;
    private final CheckoutStateManagerProvider screenConfigFactory;

    @Override
    public boolean hasSelection(SimpleCheckoutData data) {
        Optional selectedOption = data.selectedShippingOption;
        boolean result;

        // False both when the Optional itself is null and when it is absent.
        if (selectedOption != null) {
            if (selectedOption.isPresent()) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public String getTitle(SimpleCheckoutData data) {
        // No title text for this row.
        return null;
    }

    @Override
    public String getSummaryText(SimpleCheckoutData data) {
        String summary = null;

        // hasSelection guards the call, so get() never meets an absent Optional; without a
        // selection the result is null.
        if (this.hasSelection(data)) {
            Preconditions.checkNotNull(data.selectedShippingOption);
            summary = ((ShippingOption) data.selectedShippingOption.get()).getTitle();
        }

        return summary;
    }

    @Override
    public String getLabel(SimpleCheckoutData data) {
        Resources res = this.resources;
        int labelId = 2131896576;
        return res.getString(labelId);
    }

    @Override
    public int getRequestCode(SimpleCheckoutData data) {
        // The same code is returned for any data.
        return 102;
    }

    @Override
    public Intent createIntent(SimpleCheckoutData data) {
        CheckoutStateManagerProvider manager = this.screenConfigFactory;
        // The picker config comes from the intent factory chosen by the data's screen style, with
        // the data as its only input.
        ShippingOptionPickerScreenConfig config = manager.getIntentFactory(data.checkoutParams.getCommonParams().getStyle()).createShippingPickerConfig(data);
        Intent intent = PickerScreenActivity.createIntent(this.context, config);
        return intent;
    }

    public ShippingRowHandler(InjectorContext injector_context) {
        Context context = ContextProvider.getContext(injector_context);
        this.context = context;
        Resources res = ResourcesProvider.getResources(injector_context);
        this.resources = res;
        CheckoutStateManagerProvider screen_config_factory = CheckoutStateManagerProvider.getInstance(injector_context);
        this.screenConfigFactory = screen_config_factory;
    }

}
