package app.video;

/**
 * Finds where the emoji sequence at an index ends: a pictograph with its variation selector, skin
 * tone and tag characters, joined by zero-width joiners to the next one; a pair of regional
 * indicators (a flag); or a keycap.
 */
public final class EmojiFontTable {
    public static final EmojiFontTable finder = new EmojiFontTable();

    /** The end of the sequence that starts at start (within end), or -1 when no emoji starts there. */
    public int findBoundary(CharSequence text, int start, int end) {
        if (start >= end) {
            return -1;
        }
        int codePoint = Character.codePointAt(text, start);
        int index = start + Character.charCount(codePoint);
        if (codePoint >= 0x1F1E6 && codePoint <= 0x1F1FF) {
            int next = index < end ? Character.codePointAt(text, index) : 0;
            return next >= 0x1F1E6 && next <= 0x1F1FF ? index + 2 : -1;
        }
        if (codePoint >= '0' && codePoint <= '9' || codePoint == '#' || codePoint == '*') {
            if (index < end && text.charAt(index) == 0xFE0F) {
                index++;
            }
            return index < end && text.charAt(index) == 0x20E3 ? index + 1 : -1;
        }
        if (!isPictograph(codePoint)) {
            return -1;
        }
        while (index < end) {
            int next = Character.codePointAt(text, index);
            if (next == 0xFE0F || next == 0xFE0E || next >= 0x1F3FB && next <= 0x1F3FF || next >= 0xE0020 && next <= 0xE007F) {
                index += Character.charCount(next);
            } else if (next == 0x200D && index + 1 < end && isPictograph(Character.codePointAt(text, index + 1))) {
                index += 1 + Character.charCount(Character.codePointAt(text, index + 1));
            } else {
                break;
            }
        }
        return index;
    }

    private static boolean isPictograph(int c) {
        return c == 0xA9 || c == 0xAE || c == 0x203C || c == 0x2049 || c == 0x2122 || c == 0x2139
                || c >= 0x2194 && c <= 0x21AA || c >= 0x231A && c <= 0x23FF || c == 0x24C2
                || c >= 0x25AA && c <= 0x27BF || c == 0x2934 || c == 0x2935 || c >= 0x2B05 && c <= 0x2B55
                || c == 0x3030 || c == 0x303D || c == 0x3297 || c == 0x3299
                || c >= 0x1F000 && c <= 0x1FAFF || c >= 0xF0000 && c <= 0xF0002;
    }
}
