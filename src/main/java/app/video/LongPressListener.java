/*
 * Long-press handler behind the secondary gesture detector: a long press on a child with a valid
 * layout position builds a sticker through the holder's StickerController, attaches it and plays
 * haptic feedback.
 */
package app.video;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.stickers.model.Sticker;

public final class LongPressListener
extends GestureDetector.SimpleOnGestureListener {
    public final BetterRecyclerView owner;

    public LongPressListener(BetterRecyclerView betterRecyclerView) {
        this.owner = betterRecyclerView;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        View view = this.owner.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
        // Presses outside any child, with no sticker holder, or on a child whose position is -1
        // (RecyclerView.NO_POSITION) are ignored.
        if (view == null || this.owner.stickerHolder == null || this.owner.getChildLayoutPosition(view) == -1) {
            return;
        }
        StickerControllerHolder stickerControllerHolder = this.owner.stickerHolder;
        this.owner.getChildItemId(view);
        StickerController stickerController = stickerControllerHolder.controller;
        // The sticker comes from the controller's stickerSource and stickerIndex, not from the
        // pressed child.
        Sticker sticker = StickerController.createSticker(stickerController, stickerController.stickerSource, stickerController.stickerIndex);
        StickerController.attachSticker(stickerControllerHolder.controller, sticker);
        ((RecyclerView) stickerControllerHolder.controller.stickerRecycler).requestDisallowInterceptTouchEvent(true);
        // Constant 0 is HapticFeedbackConstants.LONG_PRESS.
        this.owner.performHapticFeedback(0);
    }
}
