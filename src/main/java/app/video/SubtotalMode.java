/*
 * Modes given to the checkout price builder to choose how subtotals are generated.
 */
package app.video;

public enum SubtotalMode {
    GENERATE_SUBTOTAL,
    GENERATE_DISCOUNT,
    GENERATE_SUBTOTAL_MULTIPLIER,
    GENERATE_MULTIPLIER_FOR_TIERS
}
