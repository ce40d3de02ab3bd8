/*
 * Holds constant sets of two-letter language codes as Guava immutable sets. The three CJK sets all
 * end up holding the same three codes, zh, ja and ko, but they are built in two different ways.
 */
package app.video;

import com.google.common.collect.ImmutableSet;

public final class LanguageSets {
    public static final ImmutableSet SPECIAL_LANGUAGES = ImmutableSet.of(
            "zh",
            "ja",
            "ko",
            "vi",
            "hu",
            "ro");
    public static final ImmutableSet CJK_LANGUAGES;
    public static final ImmutableSet CJK_LANGUAGE_SET;
    public static final ImmutableSet CJK_LANGUAGE_SET_ALT;

    static {
        ImmutableSet.of(
                "zh",
                "ja");
        CJK_LANGUAGES = ImmutableSet.of(
                "zh",
                "ja",
                "ko");
        ImmutableSet.Builder builder = ImmutableSet.builder();
        // The String array is taken as the varargs array itself, so the set gets three separate
        // codes rather than one array element.
        builder.add(
                new String[]{"zh", "ja", "ko"});
        CJK_LANGUAGE_SET = builder.build();
        CJK_LANGUAGE_SET_ALT = ImmutableSet.of(
                "zh",
                "ja",
                "ko");
    }
}
