package app.video;

import java.util.Collection;
import java.util.Objects;

/**
 * Null and emptiness checks of required values, null-safe equality and the 31-based hash steps
 * the models build their hash codes with.
 */
public final class ModelUtils {
    private ModelUtils() {
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    /** value, or a NullPointerException naming it when null. */
    public static <T> T checkNotNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " is null");
        }
        return value;
    }

    public static <T> T check(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkFieldNotNull(T value, String name) {
        return checkNotNull(value, name);
    }

    public static <T> T checkExpressionNotNull(T value, String name) {
        return checkNotNull(value, name);
    }

    /** value, or an IllegalArgumentException naming it when null or empty. */
    public static <T> T checkNotEmpty(T value, String name) {
        checkNotNull(value, name);
        if ((value instanceof CharSequence && ((CharSequence) value).length() == 0)
                || (value instanceof Collection && ((Collection<?>) value).isEmpty())) {
            throw new IllegalArgumentException(name + " is empty");
        }
        return value;
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** The next step of a hash: 31 times the hash so far plus value's hash (0 for null). */
    public static int hash(int hash, Object value) {
        return hash * 31 + (value == null ? 0 : value.hashCode());
    }

    public static int hashCombine(int hash, Object value) {
        return hash(hash, value);
    }

    public static int hashWith(int hash, Object value) {
        return hash(hash, value);
    }

    /** The next step of a hash with a boolean: 1 for true, 2 for false. */
    public static int hashBoolean(int hash, boolean value) {
        return hash * 31 + (value ? 1 : 2);
    }

    public static int hashWithBoolean(int hash, boolean value) {
        return hashBoolean(hash, value);
    }

    public static int hashOf(int hash, boolean value) {
        return hashBoolean(hash, value);
    }
}
