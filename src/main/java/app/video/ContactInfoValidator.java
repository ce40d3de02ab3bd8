package app.video;

import android.content.res.Resources;
import android.util.Patterns;

/**
 * Checks the value of a contact info form by its style: an email address, a phone number of 7
 * to 15 digits, a name, or (plain style) any text. Its suggestion tells what the style expects.
 */
public final class ContactInfoValidator {
    private final Resources resources;
    private final FormStyle style;

    public ContactInfoValidator(Resources resources, FormStyle style) {
        this.resources = resources;
        this.style = style;
    }

    public boolean isValid(ContactInputText input) {
        String text = input.getText().trim();
        switch (style) {
            case EMAIL:
                return Patterns.EMAIL_ADDRESS.matcher(text).matches();
            case PHONE_NUMBER:
                String digits = text.replaceAll("[\\s()+.-]", "");
                return digits.matches("[0-9]{7,15}");
            default:
                return !text.isEmpty();
        }
    }

    public String getSuggestion(ContactInputText input) {
        switch (style) {
            case EMAIL:
                return resources.getString(R.string.contact_info_email_invalid);
            case PHONE_NUMBER:
                return resources.getString(R.string.contact_info_phone_invalid);
            default:
                return resources.getString(R.string.contact_info_name_invalid);
        }
    }
}
