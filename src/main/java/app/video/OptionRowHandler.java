/*
 * Drives a row for one purchase-info extension identified by a key. The selection is the list
 * stored under that key in the data's selectedOptions map, the summary joins the selected option
 * titles through the helper's formatter, and the label is the extension's title. The extension's
 * configuration picks the destination: a shipping-option form, a picker screen when the selector
 * is off, or a selector screen when it is on. getRequestCode and createIntent apply the same
 * three-way test, so each intent is paired with its own code.
 */
package app.video;

import android.content.Context;
import android.content.Intent;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.form.PaymentsFormActivity;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.picker.PickerScreenActivity;
import com.facebook.payments.picker.option.PaymentsPickerOptionPickerScreenConfig;
import com.facebook.payments.selector.PaymentsSelectorScreenActivity;
import com.facebook.payments.selector.model.PaymentsSelectorScreenParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Iterator;

public final class OptionRowHandler implements CheckoutRowHandler {
    /**
     * Supplies the context, the intent-factory source and the formatter; each handler builds its
     * own in the constructor.
     */
    private final CheckoutOptionHelper helper;
    private final String extensionKey;

    @Override
    public boolean hasSelection(SimpleCheckoutData data) {
        // A raw map; getSummaryText treats the value under the key as a list of CheckoutOption.
        ImmutableMap selectedOptions = data.selectedOptions;
        boolean result;

        // True only when the map exists and holds a non-null value for the key, so an empty list
        // still counts as a selection.
        if (selectedOptions != null) {
            if (selectedOptions.get(this.extensionKey) != null) {
                result = true;
                return result;
            }
        }

        result = false;
        return result;
    }

    @Override
    public String getTitle(SimpleCheckoutData data) {
        // No title, so the fragment sets the title text to null.
        return null;
    }

    @Override
    public String getSummaryText(SimpleCheckoutData data) {
        String summary = null;

        // Returns null when nothing is selected.
        if (this.hasSelection(data)) {
            Preconditions.checkNotNull(data.selectedOptions);
            CheckoutOptionHelper optionHelper = this.helper;
            ImmutableList selected = (ImmutableList) data.selectedOptions.get(this.extensionKey);
            // An empty list passes hasSelection but fails here with IllegalArgumentException.
            Preconditions.checkArgument(!selected.isEmpty(), "Empty selected option should display action text");
            ArrayList textList = new ArrayList();
            Iterator iter = selected.iterator();

            // Collects titles in list order. For example, options titled A and B give [A, B],
            // which the formatter then turns into one string.
            while (iter.hasNext()) {
                CheckoutOption option = (CheckoutOption) iter.next();
                textList.add(option.title);
            }

            summary = optionHelper.summaryFormatter.format(textList);
        }

        return summary;
    }

    @Override
    public int getRequestCode(SimpleCheckoutData data) {
        // The key must resolve to an extension, because its fields are read without a null check.
        CheckoutOptionsPurchaseInfoExtension extension = data.checkoutParams.getCommonParams().getPurchaseInfoExtension(this.extensionKey);

        int requestCode;
        // A shipping option gives 120; otherwise a disabled selector gives 112 and an enabled one
        // gives 113. For example, selectorEnabled true always yields 113, because isShippingOption
        // requires it to be false.
        if (CheckoutOptionHelper.isShippingOption(extension)) {
            requestCode = 120;
        } else if (!extension.selectorEnabled) {
            requestCode = 112;
        } else {
            requestCode = 113;
        }

        return requestCode;
    }

    @Override
    public String getLabel(SimpleCheckoutData data) {
        // Read fresh from the data on each call.
        String label = data.checkoutParams.getCommonParams().getPurchaseInfoExtension(this.extensionKey).title;
        return label;
    }

    @Override
    public Intent createIntent(SimpleCheckoutData data) {
        Intent intent;
        CheckoutOptionHelper optionHelper = this.helper;
        CheckoutOptionsPurchaseInfoExtension extension = data.checkoutParams.getCommonParams().getPurchaseInfoExtension(this.extensionKey);
        if (CheckoutOptionHelper.isShippingOption(extension)) {
            Context context = optionHelper.context;
            // A static factory builds the form params from the data and the extension, and the
            // intent carries them as an extra.
            PaymentsFormParams formParams = CheckoutFormParamsFactory.createFormParams(data, extension);
            Preconditions.checkNotNull(context);
            intent = new Intent(context, PaymentsFormActivity.class);
            intent.putExtra("extra_payments_form_params", formParams);
        } else {
            CheckoutRowIntentFactory intentFactory;
            if (!extension.selectorEnabled) {
                // The intent factory is chosen by the screen style in the data's common params.
                intentFactory = optionHelper.screenConfigFactory.getIntentFactory(data.checkoutParams.getCommonParams().getStyle());
                PaymentsPickerOptionPickerScreenConfig pickerConfig
                        = intentFactory.createPickerConfig(data, extension);
                intent = PickerScreenActivity.createIntent(optionHelper.context, pickerConfig);
            } else {
                intentFactory = optionHelper.screenConfigFactory.getIntentFactory(data.checkoutParams.getCommonParams().getStyle());
                PaymentsSelectorScreenParams selectorParams
                        = intentFactory.createSelectorParams(data, extension);
                intent = new Intent(optionHelper.context, PaymentsSelectorScreenActivity.class);
                intent.putExtra("selector_params", selectorParams);
            }
        }

        return intent;
    }

    /**
     * Each handler gets its own helper, built from the same injector context as the fragment's
     * providers.
     */
    public OptionRowHandler(InjectorContext injector_context, String extension_key) {
        this.helper = new CheckoutOptionHelper(injector_context);
        this.extensionKey = extension_key;
    }

}
