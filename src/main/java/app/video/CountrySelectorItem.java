/*
 * List row for choosing a country, holding the country and the picker screen fetch parameters; it
 * identifies itself as a COUNTRY_SELECTOR row through getItemType.
 */
package app.video;

import com.facebook.common.locale.Country;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;

public final class CountrySelectorItem implements ListItem {
    public final Country country;
    public final PaymentMethodsPickerScreenFetcherParams params;

    public CountrySelectorItem(PaymentMethodsPickerScreenFetcherParams params, Country country) {
        this.params = params;
        this.country = country;
    }

    @Override
    public final PaymentsRowType getItemType() {
        return PaymentsRowType.COUNTRY_SELECTOR;
    }
}
