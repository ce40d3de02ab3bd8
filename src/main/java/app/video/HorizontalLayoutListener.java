/*
 * One-shot layout listener: on the first layout change it puts the content one width off-screen,
 * left in RTL and right otherwise, then springs it back to 0 so it slides in.
 */
package app.video;

import android.view.View;

public final class HorizontalLayoutListener implements View.OnLayoutChangeListener {
    public final HorizontalSwipeView owner;

    public HorizontalLayoutListener(HorizontalSwipeView owner) {
        this.owner = owner;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        HorizontalSwipeView bsx = owner;
        if (bsx.isRtl) {
            bsx.contentView.setX((float) (-bsx.getWidth()));
        } else {
            bsx.contentView.setX((float) bsx.getWidth());
        }
        HorizontalSwipeView.animateDismiss(owner, false, 1250.0f);
        // Removing itself keeps later layouts from restarting the slide-in.
        owner.removeOnLayoutChangeListener(this);
    }
}
