/*
 * Immutable wrapper around one Integer, which may be null.
 */
package app.video;

public final class IntHolder {
    public final Integer value;

    public IntHolder(Integer integer) {
        this.value = integer;
    }
}
