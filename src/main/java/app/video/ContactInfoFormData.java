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
}
