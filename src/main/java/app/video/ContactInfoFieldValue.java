package app.video;

/**
 * Mutable holder pairing a label with a default flag.
 */
public final class ContactInfoFieldValue {
    public String label;
    public boolean isDefault;
}
