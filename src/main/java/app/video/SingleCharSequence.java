/*
 * Presents one fixed character as a CharSequence whose length is always 1.
 */
package app.video;

public final class SingleCharSequence implements CharSequence {
    private final char character;

    public SingleCharSequence(char c) {
        character = c;
    }

    @Override
    public final char charAt(int i) {
        // Index 0 is the only valid position; any other index throws IndexOutOfBoundsException.
        if (i == 0) {
            return character;
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final CharSequence subSequence(int i, int i2) {
        // Only the ranges (0,0) and (0,1) are valid: the first gives an empty string, the second
        // returns this object, and anything else throws.
        if (i == 0) {
            if (i2 == 0) {
                return "";
            }
            if (i2 == 1) {
                return this;
            }
        }
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int length() {
        return 1;
    }
}
