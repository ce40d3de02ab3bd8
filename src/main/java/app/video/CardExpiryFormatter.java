package app.video;

import com.facebook.payments.paymentmethods.model.FbPaymentCard;

public final class CardExpiryFormatter {
    // Formats the expiry as month/two-digit year, or "" if the year is too short.
    public static String formatExpiry(FbPaymentCard card) {
        String expiryMonth;
        String expiryYear;
        try {
            expiryMonth = card.getExpiryMonth();
            String fullYear = card.getExpiryYear();
            int length = fullYear.length();
            // Keeps the last two characters, so a length-4 year keeps indexes 2 and 3; under 2
            // characters it throws and returns empty.
            expiryYear = fullYear.substring(length - 2, length);
        } catch(IndexOutOfBoundsException e) {
            return "";
        }
        return StringUtils.concatWithSeparator(expiryMonth, '/', expiryYear);
    }
}
