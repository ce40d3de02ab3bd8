package app.video;

/**
 * Mutable holder pairing a label with a default flag.
 */
public final class ContactInfoFieldState {
    public String label;
    public boolean isDefault;
}
