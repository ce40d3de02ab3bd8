/*
 * Picker state filled from screen fetcher params. setFrom overwrites all four fields, replacing
 * any earlier values.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;

import org.json.JSONObject;

public final class PaymentMethodsPickerState {
    public Country country;
    public String label;
    public JSONObject extraData;
    public boolean enabled;

    public final void setFrom(PaymentMethodsPickerScreenFetcherParams params) {
        this.enabled = params.enabled;
        // A reference copy, so this JSONObject is the same instance held by params.
        this.extraData = params.extraData;
        this.label = params.label;
        this.country = params.country;
    }
}
