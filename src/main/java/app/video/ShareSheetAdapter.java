package app.video;

import android.content.Context;

import com.google.common.collect.ImmutableList;

/**
 * Makes the share sheet's rows from its list items: a header shows its title, a thread its name
 * and a person theirs. An item with nothing to show makes no row.
 */
public final class ShareSheetAdapter {
    public final String entryPoint;

    public ShareSheetAdapter(InjectorContext injector, Context context, String entryPoint) {
        this.entryPoint = entryPoint;
    }

    /** The rows of the items, in order, each given its position among the rows. */
    public final ImmutableList createItems(ImmutableList items, ThreadListLogger logger, FetchCallback callback, boolean z, boolean z2, boolean z3, String folder) {
        ImmutableList.Builder builder = ImmutableList.builder();
        int position = 0;
        for (Object item : items) {
            AdapterItem row = createItem((ShareListItem) item, logger, callback, z, z2, folder, position);
            if (row != null) {
                builder.add(row);
                position++;
            }
        }
        return builder.build();
    }

    public final AdapterItem createItem(ShareListItem item, ThreadListLogger logger, FetchCallback callback, boolean z, boolean z2, String folder, int position) {
        if (item.title != null) {
            return new AdapterItem(item, item.title, null);
        }
        String name = item.thread != null ? item.thread.name : item.user != null ? item.user.name : null;
        return name == null ? null : new AdapterItem(item, name, callback);
    }
}
