/*
 * Mutable holder read field by field by the TextRange constructor; unset fields stay 0, 0 and
 * null.
 */
package app.video;

public final class TextRangeBuilder {
    public int start;
    public int length;
    public String url;
}
