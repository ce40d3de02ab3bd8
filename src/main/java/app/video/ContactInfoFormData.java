package app.video;

/**
 * Read-only view of a contact form's name, email, phone and address.
 */
public interface ContactInfoFormData {
    String getCity();

    String getCountryCode();

    String getCountryName();

    String getEmail();

    String getName();

    String getPhoneNumber();

    String getPostalCode();

    String getState();

    String getStreet();

    /** The field's hint when the form gives no title. */
    String getTitle();

    String getAddTitle();

    String getEditTitle();

    /** The footer's title when the form gives no subtitle. */
    String getTitleText();

    String getNoContactSubtitle();

    String getAddAnotherText();

    String getPrimaryLabel();

    String getDeleteText();

    /** What a value of this kind looks like. */
    String getFormatText();
}
