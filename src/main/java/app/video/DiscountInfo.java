/*
 * Plain mutable holder for a discount's percentage, code and label, with no logic.
 */
package app.video;

public final class DiscountInfo {
    public int discountPercent;
    public String discountCode;
    public String discountLabel;
}
