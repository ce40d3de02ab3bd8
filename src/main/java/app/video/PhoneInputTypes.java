package app.video;

import com.facebook.common.locale.Country;

public final class PhoneInputTypes {
    /**
     * The country must be non-null. Its code is checked against
     * PhoneFormats.ALPHANUMERIC_COUNTRIES.
     */
    public static void applyInputType(ContactInfoInputLayout contactInfoInputLayout, Country country) {
        // Alphanumeric keyboard without suggestions for the listed countries, phone keypad otherwise.
        int i;
        if (PhoneFormats.ALPHANUMERIC_COUNTRIES.contains(country.getIsoCode())) {
            i = 524433;
        } else {
            i = 3;
        }
        contactInfoInputLayout.editText.setInputType(i);
    }
}
