package app.video;

/**
 * The props of a list item component (each factory names its props class) or of an action; props
 * read by id.
 */
public interface ComponentProps {
    /** The string prop with this id, or null when the props have none. */
    default String getString(int id) {
        return null;
    }

    /** The number prop with this id, or fallback when the props have none. */
    default long getLong(int id, long fallback) {
        return fallback;
    }

    /** Whether the flag prop with this id is set. */
    default boolean checkFlag(int id) {
        return false;
    }
}
