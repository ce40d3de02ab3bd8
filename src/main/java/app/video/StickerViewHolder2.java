package app.video;

import androidx.recyclerview.widget.RecyclerView;

public final class StickerViewHolder2 extends RecyclerView.ViewHolder {

    public final StickerItemView host;

    /**
     * The item view serves as both the holder's root and host.
     */
    public StickerViewHolder2(final StickerItemView host) {
        super(host);
        this.host = host;
    }
}
