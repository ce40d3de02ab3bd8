/*
 * Mutable holder for one string, null until assigned.
 */
package app.video;

public final class TextHolderAlt {
    public String text;
}
