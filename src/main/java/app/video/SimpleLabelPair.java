/*
 * Mutable pair of two strings, both null until assigned.
 */
package app.video;

public final class SimpleLabelPair {
    public String first;
    public String second;
}
