package app.video;

/**
 * Makes the text of a label formatter that needs no currency.
 */
public final class TextFormatters {
    private TextFormatters() {
    }

    public static String format(TextFormatter formatter) {
        return formatter.formatPriceLabel();
    }
}
