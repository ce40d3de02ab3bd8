/*
 * Mutable item list holder that starts as an empty ImmutableList rather than null.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class ItemsHolder {
    public ImmutableList items;

    public ItemsHolder() {
        this.items = ImmutableList.of();
    }
}
