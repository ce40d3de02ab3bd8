/*
 * One-shot layout listener: on the first layout change it puts the content one view height down
 * and springs it back to 0 so it slides up.
 */
package app.video;

import android.view.View;

public final class VerticalLayoutListener implements View.OnLayoutChangeListener {
    public final VerticalSwipeView owner;

    public VerticalLayoutListener(VerticalSwipeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (owner.contentView != null) {
            owner.contentView.setY((float) owner.getHeight());
            owner.animateDismiss(false, 1250.0f);
        }
        // Removes itself even when no content is set, so no slide-in happens on a later layout.
        owner.removeOnLayoutChangeListener(this);
    }
}
