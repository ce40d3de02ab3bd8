/*
 * Joins the string forms of parts end to end; most methods only delegate to concat under another
 * name or arity, and a null part becomes the text "null" through StringBuilder.append.
 */
package app.video;

/**
 * Builds strings from parts: messages, tags, keys and thread names.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** The parts' string forms joined end to end. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String join(Object... parts) {
        return concat(parts);
    }

    public static String format(Object... parts) {
        return concat(parts);
    }

    public static String concatStrings(Object... parts) {
        return concat(parts);
    }

    public static String concatParts(Object... parts) {
        return concat(parts);
    }

    public static String concatFour(Object a, Object b, Object c, Object d) {
        return concat(a, b, c, d);
    }

    public static String concatWithSeparator(Object a, char separator, Object b) {
        // The char is boxed and appended as that one character, so concatWithSeparator("a", '/',
        // "b") gives "a/b".
        return concat(a, separator, b);
    }

    public static String buildTag(Object... parts) {
        return concat(parts);
    }

    public static String formatTag(Object... parts) {
        return concat(parts);
    }

    public static String buildKey(Object... parts) {
        return concat(parts);
    }

    public static String keyFor(String prefix, int index) {
        // Plain concatenation, so keyFor("item", 3) gives "item3".
        return prefix + index;
    }

    public static String appendSuffix(String s, int suffix) {
        return s + suffix;
    }

    public static String threadName(String prefix, int index) {
        return prefix + index;
    }

    /** s with the given character at its end, added when missing. */
    public static String ensureTrailing(String s, char c) {
        // s must not be null, since length() is read first; an empty s becomes just c. Example:
        // ensureTrailing("dir", '/') gives "dir/", and "dir/" comes back unchanged.
        return s.length() > 0 && s.charAt(s.length() - 1) == c ? s : s + c;
    }
}
