package app.video;

import com.google.common.collect.ImmutableList;

/* Stand-in for the data of Litho's recycler component (outside code): the items shown. */
public class ItemsAdapter {
    public final ImmutableList items;

    public ItemsAdapter(ImmutableList items) {
        this.items = items;
    }
}
