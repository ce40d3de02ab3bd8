package app.video;

/**
 * A text value of a list item; two values that render the same are equivalent.
 */
public interface TextModelValue {
    default boolean isEquivalentTo(TextModelValue other) {
        return equals(other);
    }
}
