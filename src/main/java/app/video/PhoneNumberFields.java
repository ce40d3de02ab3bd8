/*
 * Mutable holder for three strings and one boolean flag.
 */
package app.video;

public final class PhoneNumberFields {
    public String first;
    public String second;
    public String third;
    public boolean flag;
}
