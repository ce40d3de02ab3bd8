package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

/**
 * Base of the sticker keyboard's header views, which show their layout inside themselves.
 */
public abstract class StickerBaseView extends FrameLayout implements StickerSearchHeader {
    public StickerBaseView(Context context) {
        super(context);
    }

    public void setContentView(int layout) {
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(layout, this);
    }
}
