/*
 * Immutable triple of a Country, a language and a display name; the constructor takes language
 * before displayName.
 */
package app.video;

import com.facebook.common.locale.Country;

public final class CountryLocale {
    public final Country country;
    public final String displayName;
    public final String language;

    public CountryLocale(Country country, String language, String displayName) {
        this.country = country;
        this.language = language;
        this.displayName = displayName;
    }
}
