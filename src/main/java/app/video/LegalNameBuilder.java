/*
 * Mutable holder filled by LegalNameMapper and then copied into an immutable LegalNameValue.
 */
package app.video;

public final class LegalNameBuilder {
    public String firstName;
    public String lastName;
    public boolean isValid;
}
