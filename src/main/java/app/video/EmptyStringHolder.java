/*
 * Mutable string holder initialised to an empty string rather than null.
 */
package app.video;

public final class EmptyStringHolder {
    public String value = "";
}
