package app.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

/**
 * One cell of the sticker grid: the sticker's image, with an action button over its corner for
 * locked stickers.
 */
public class StickerItemView extends FrameLayout {
    public final DraweeViewHolder draweeHolder;
    public final ActionButton actionButton;

    public StickerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        draweeHolder = new DraweeViewHolder(context, null);
        addView(draweeHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        actionButton = new ActionButton(context);
        actionButton.setVisibility(GONE);
        addView(actionButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.BOTTOM));
    }
}
