package app.video;

import javax.inject.Provider;

/**
 * What a shipping style's address form offers: its state options and its country fields.
 */
public final class ShippingStyleParams {
    public final Provider<StateOptionsProvider> stateOptions;
    public final Provider<CountryFieldProvider> countryFields;

    public ShippingStyleParams(Provider<StateOptionsProvider> stateOptions, Provider<CountryFieldProvider> countryFields) {
        this.stateOptions = stateOptions;
        this.countryFields = countryFields;
    }
}
