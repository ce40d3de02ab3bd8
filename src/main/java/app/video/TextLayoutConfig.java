/*
 * Formatting options passed to MessageTextFormatter.format; MessageRowItem sets only gravity.
 */
package app.video;

public final class TextLayoutConfig {
    public int gravity;
    public int maxLines = -1;
    public boolean autoWrap = true;
    public boolean ellipsizeEnabled = true;
}
