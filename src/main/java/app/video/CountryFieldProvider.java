package app.video;

import com.facebook.common.locale.Country;
import com.google.common.collect.ImmutableList;

/**
 * The postal codes an address form offers for a country; none means any text.
 */
public interface CountryFieldProvider {
    ImmutableList<String> getPostalCodeOptions(Country country);
}
