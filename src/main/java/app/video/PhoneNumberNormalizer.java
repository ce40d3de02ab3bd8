/*
 * Reduces a phone number to digits and '+' after NFKC normalization, which maps full-width digits
 * to ASCII. For example, '+1 (555) 010-2000' yields '+15550102000'; a '+' is kept wherever it
 * appears.
 */
package app.video;

import java.text.Normalizer;

public final class PhoneNumberNormalizer {
    /**
     * Keeps only digits and '+'; returns an empty string when the number starts with any other character.
     */
    public static String normalizePhoneNumber(String phoneNumber) {
        final Normalizer.Form nfkc = Normalizer.Form.NFKC;
        final String normalize = Normalizer.normalize((CharSequence)phoneNumber, nfkc);
        if (normalize.isEmpty()) {
            return "";
        }
        final char char1 = normalize.charAt(0);
        // Character.isDigit accepts digits of any script, so such digits pass through unchanged.
        final boolean b = Character.isDigit(char1) || char1 == '+';
        if (!b) {
            return "";
        }
        StringBuilder sb = new StringBuilder(16);
        for (int i = 0; i < normalize.length(); ++i) {
            final char char2 = normalize.charAt(i);
            final boolean b2 = Character.isDigit(char2) || char2 == '+';
            if (b2) {
                sb.append(char2);
            }
        }
        return sb.toString();
    }
}
