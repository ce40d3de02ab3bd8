package app.video;

import android.content.Context;

/**
 * Spoken descriptions of list items: the item's label and its place in the list.
 */
public final class AccessibilityDescriptions {
    private final Context context;

    public AccessibilityDescriptions(Context context) {
        this.context = context;
    }

    /** position is 1-based; type is the kind of item (ComponentType.STICKER). */
    public String describeItem(Integer type, String label, int position, int count) {
        return context.getString(R.string.media_item_description, label == null ? "" : label, position, count);
    }
}
