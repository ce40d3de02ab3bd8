package app.video;

import java.text.NumberFormat;

/**
 * Writes a block's index as the label shown before its text, in the digits of the user's locale.
 */
public final class IndexLabelFormatter {
    public String format(int index) {
        return NumberFormat.getIntegerInstance().format(index);
    }
}
