package app.video;

/**
 * Two lists kept side by side: the value at index i belongs to the key at index i.
 */
public final class ListPair {
    public final Object keys;
    public final Object values;

    public ListPair(Object keys, Object values) {
        this.keys = keys;
        this.values = values;
    }
}
