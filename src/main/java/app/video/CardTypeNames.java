/*
 * Maps a numeric card type to the name stored under extra_card_type in carousel page arguments.
 */
package app.video;

public final class CardTypeNames {
    public static String cardTypeName(Integer num) {
        if (num != null) {
            switch (num) {
                case 1:
                    return "INSTANT_ARTICLE";
                case 2:
                    return "CAROUSEL_AD";
                case 3:
                    return "CTA";
                case 4:
                    return "NT";
                case 5:
                    return "NONE";
                // Every value other than 1 to 5, including zero and negatives, maps to ATHENS.
                default:
                    return "ATHENS";
            }
        }
        // A null input gives the string "null", not a null reference.
        return "null";
    }
}
