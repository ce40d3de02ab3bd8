/*
 * Click handler for one sticker pack. At click time it reads the keyboard's pack-selected
 * listener. If one is set, it opens this pack through a pack opener looked up from that listener
 * owner's service locator; with no listener, the click is ignored.
 */
package app.video;

import android.view.View;

import com.facebook.stickers.model.StickerPack;

public final class StickerPackClickListener implements View.OnClickListener {

    public final StickerKeyboardView owner;
    public final StickerPack pack;

    public StickerPackClickListener(final StickerKeyboardView owner, final StickerPack pack) {
        this.owner = owner;
        this.pack = pack;
    }

    @Override
    public final void onClick(View view) {
        final StickerPackSelectedListener callback = this.owner.packSelectedListener;
        if (callback != null) {
            final StickerPack pack = this.pack;
            ((StickerPackOpener) ServiceLocator.lookup(11, 33073, callback.owner.serviceLocator)).openPack(pack);
        }
    }
}
