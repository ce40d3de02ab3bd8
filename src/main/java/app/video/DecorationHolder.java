/*
 * Wraps one ItemDecoration so BetterRecyclerView can draw it over its children after dispatchDraw.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView.ItemDecoration;

public final class DecorationHolder {
    public final ItemDecoration decoration;

    public DecorationHolder(ItemDecoration itemDecoration) {
        this.decoration = itemDecoration;
    }
}
