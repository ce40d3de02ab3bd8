package com.facebook.widget.countryspinner;

/**
 * A country as a country picker lists it: its ISO code and its name.
 */
public final class CountryCode {
    public final String isoCountryCode;
    public final String countryName;

    public CountryCode(String isoCountryCode, String countryName) {
        this.isoCountryCode = isoCountryCode;
        this.countryName = countryName;
    }

    @Override
    public String toString() {
        return countryName;
    }
}
