/*
 * Card categories, each holding the upper-case aliases it accepts; fromString maps free text to a
 * category by alias lookup.
 */
package app.video;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public enum CardCategory {
    DEBIT("DEBIT", "CREDIT_CARD_CATEGORY_DEBIT"),
    CREDIT("CREDIT", "CREDIT_CARD_CATEGORY_CREDIT"),
    PREPAID("PREPAID", "CREDIT_CARD_CATEGORY_PREPAID"),
    /**
     * UNKNOWN's only alias is its own name.
     */
    UNKNOWN("UNKNOWN");
    
    public final List values;

    CardCategory(String... values) {
        this.values = Arrays.asList(values);
    }

    // Matches the upper-cased input against each category's aliases; falls back to UNKNOWN.
    public static CardCategory fromString(String cardCategoryString) {
        for (CardCategory category : values()) {
            // Locale.US keeps upper-casing independent of the device locale. For example, "debit"
            // becomes "DEBIT" and matches DEBIT. A null argument throws NullPointerException here.
            if (category.values.contains(cardCategoryString.toUpperCase(Locale.US))) {
                return category;
            }
        }
        return UNKNOWN;
    }
}
