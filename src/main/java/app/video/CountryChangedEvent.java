package app.video;

/**
 * The country picked in the address form's country selector (its ISO code).
 */
public final class CountryChangedEvent {
    public final String countryCode;

    public CountryChangedEvent(String countryCode) {
        this.countryCode = countryCode;
    }
}
