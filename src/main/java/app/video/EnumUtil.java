package app.video;

import java.util.Locale;

/**
 * Enum lookups by name.
 */
public final class EnumUtil {
    private EnumUtil() {
    }

    /** The constant named by value (any case), or defaultValue when there is none. */
    public static Enum valueOfOrDefault(Class type, String value, Enum defaultValue) {
        if (value == null) {
            return defaultValue;
        }
        try {
            return Enum.valueOf(type, value.toUpperCase(Locale.US));
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
