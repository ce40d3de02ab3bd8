package app.video;

/** The picker sections that list the buyer's e-mail addresses and phone numbers. */
public enum ContactInfoSectionType implements SectionType {
    CONTACT_EMAIL,
    CONTACT_PHONE_NUMBER
}
