/*
 * Swaps a carousel item's icon between its pressed and normal drawables as a touch starts, leaves
 * the view, lifts or is cancelled.
 */
package app.video;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

public final class PressedStateTouchListener implements View.OnTouchListener
{
    public final Drawable normalDrawable;
    public final CarouselItemView owner;
    public final Drawable pressedDrawable;
    private final RectF viewBounds;

    public PressedStateTouchListener(final CarouselItemView carouselItemView, final Drawable pressedDrawable, final Drawable normalDrawable) {
        this.owner = carouselItemView;
        this.pressedDrawable = pressedDrawable;
        this.normalDrawable = normalDrawable;
        this.viewBounds = new RectF();
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Bounds are in parent coordinates, while the event's x and y are local to the view, so
        // the move check adds getLeft and getTop. For example, with left 100 and width 50, an x of
        // 60 gives 160, which lies outside, so the normal icon is restored.
        this.viewBounds.set(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.owner.iconView.setImageDrawable(this.pressedDrawable);
        }
        else if ((motionEvent.getAction() == MotionEvent.ACTION_MOVE && !this.viewBounds.contains(view.getLeft() + motionEvent.getX(), view.getTop() + motionEvent.getY())) || motionEvent.getAction() == MotionEvent.ACTION_UP || motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
            this.owner.iconView.setImageDrawable(this.normalDrawable);
        }
        // Returning false leaves the event unconsumed, so the view still handles the touch itself,
        // including clicks.
        return false;
    }
}
