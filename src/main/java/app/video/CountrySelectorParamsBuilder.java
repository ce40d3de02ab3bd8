package app.video;

import com.facebook.common.locale.Country;
import com.facebook.payments.model.PaymentItemType;

import java.util.HashSet;
import java.util.Set;

/** Collects a PaymentsCountrySelectorViewParams; explicitlySetFields names the fields the caller set. */
public final class CountrySelectorParamsBuilder {
    public PaymentItemType paymentItemType;
    public Country selectedCountry;
    public final Set explicitlySetFields = new HashSet();
}
