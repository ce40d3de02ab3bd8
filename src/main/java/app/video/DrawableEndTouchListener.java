package app.video;

import android.view.MotionEvent;
import android.view.View;

public final class DrawableEndTouchListener implements View.OnTouchListener {
    public final DrawableCheckBox drawableView;
    public final View.OnTouchListener wrappedListener;

    public DrawableEndTouchListener(DrawableCheckBox checkBox, View.OnTouchListener onTouchListener) {
        this.drawableView = checkBox;
        this.wrappedListener = onTouchListener;
    }

    // Forwards a release on the end drawable of a checked box to the wrapped listener.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        boolean hitsDrawable;
        DrawableCheckBox checkBox = this.drawableView;
        // Index 2 is the right-hand compound drawable.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP && checkBox.isChecked() && checkBox.getCompoundDrawables()[2] != null) {
            // Hit test: the touch x, relative to the box, must fall within the drawable's width,
            // measured back from the box's right edge.
            if (((float) (checkBox.getWidth() - checkBox.getCompoundDrawables()[2].getBounds().width())) <= motionEvent.getX()) {
                hitsDrawable = ((float) checkBox.getWidth()) >= motionEvent.getX();
                if (hitsDrawable) {
                    this.wrappedListener.onTouch(view, motionEvent);
                }
                // Returns false on every path, so the box still handles the touch itself.
                return false;
            }
        }
        hitsDrawable = false;
        if (hitsDrawable) {
            this.wrappedListener.onTouch(view, motionEvent);
        }
        return false;
    }
}
