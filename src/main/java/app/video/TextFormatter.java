package app.video;

/**
 * Makes the label of a price, given the currency texts it may use.
 */
public interface TextFormatter {
    String formatPriceLabel(String... currency);
}
