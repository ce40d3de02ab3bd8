/*
 * RecyclerView holder whose item view is the sticker item view, also kept as a typed field.
 */
package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerItemViewHolder extends RecyclerView.ViewHolder {

    public final StickerItemView host;

    public StickerItemViewHolder(final StickerItemView host) {
        super(host);
        this.host = host;
    }
}
