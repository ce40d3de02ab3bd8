package app.video;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * String helpers: emptiness and blankness tests, null-safe equality, concatenation, splitting and
 * trimming of char sequences.
 */
public final class StringUtil {
    private StringUtil() {
    }

    public static boolean isNullOrEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmpty(CharSequence s) {
        return isNullOrEmpty(s);
    }

    public static boolean isNotEmpty(CharSequence s) {
        return !isNullOrEmpty(s);
    }

    /** True when s is null or holds only whitespace. */
    public static boolean isBlank(CharSequence s) {
        return s == null || trim(s, true, true).length() == 0;
    }

    public static boolean isNullOrBlank(CharSequence s) {
        return isBlank(s);
    }

    public static boolean isEmptyOrWhitespace(CharSequence s) {
        return isBlank(s);
    }

    /** Null-safe equality of the two sequences' characters. */
    public static boolean equals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean equal(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean isEqualTo(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean areEqual(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    public static boolean stringEquals(CharSequence a, CharSequence b) {
        return TextUtils.equals(a, b);
    }

    /** True when s equals one of the candidates. */
    public static boolean equalsAny(CharSequence s, CharSequence... candidates) {
        for (CharSequence c : candidates) {
            if (TextUtils.equals(s, c)) {
                return true;
            }
        }
        return false;
    }

    /** Compares two strings, null first. */
    public static int compare(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        return b == null ? 1 : a.compareTo(b);
    }

    /** The parts' string forms joined end to end. */
    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    public static String concatWithLong(String a, long b) {
        return a + b;
    }

    /** The pieces of s between separators; an empty or null s gives an empty list. */
    public static List<String> split(String s, char separator) {
        List<String> pieces = new ArrayList<>();
        if (isNullOrEmpty(s)) {
            return pieces;
        }
        int start = 0;
        for (int i = s.indexOf(separator); i >= 0; i = s.indexOf(separator, start)) {
            pieces.add(s.substring(start, i));
            start = i + 1;
        }
        pieces.add(s.substring(start));
        return pieces;
    }

    /** s without the whitespace at its start and/or end. */
    public static CharSequence trim(CharSequence s, boolean start, boolean end) {
        int from = 0;
        int to = s.length();
        while (start && from < to && Character.isWhitespace(s.charAt(from))) {
            from++;
        }
        while (end && to > from && Character.isWhitespace(s.charAt(to - 1))) {
            to--;
        }
        return s.subSequence(from, to);
    }
}
