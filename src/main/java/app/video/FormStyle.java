package app.video;

/**
 * The style of a contact info form: which kind of contact it edits, or the plain style.
 */
public enum FormStyle {
    EMAIL,
    NAME,
    PHONE_NUMBER,
    SIMPLE
}
