package app.video;

import android.view.View;

/**
 * Holder for a sticker view.
 */
public final class StickerViewHolder extends RecyclerItemViewHolder {
  /**
   * Adds nothing to the base holder. createViewHolder wraps each inflated sticker view in one.
   */
  public StickerViewHolder(final View itemView) {
    super(itemView);
  }
}
