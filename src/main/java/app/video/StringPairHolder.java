/*
 * Mutable pair of two strings, both starting empty rather than null.
 */
package app.video;

public final class StringPairHolder {
    public String first = "";
    public String second = "";
}
