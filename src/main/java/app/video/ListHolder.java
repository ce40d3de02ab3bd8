package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Holds a replaceable reference to an immutable list.
 */
public final class ListHolder {
    public ImmutableList items;

    public ListHolder(ImmutableList list) {
        this.items = list;
    }
}
