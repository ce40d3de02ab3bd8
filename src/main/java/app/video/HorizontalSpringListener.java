/*
 * Listener that animateDismiss attaches to the horizontal spring. On frame updates it moves the
 * content to the spring's value and fades the background again, and once within a pixel of
 * targetOffset it settles the content, which clears every listener. dismissing tells whether the
 * spring is a dismissal or a snap-back.
 */
package app.video;

public final class HorizontalSpringListener implements SpringListener {
    public final HorizontalSwipeView owner;
    public final float targetOffset;
    public final boolean dismissing;

    public HorizontalSpringListener(HorizontalSwipeView owner, float targetOffset, boolean dismissing) {
        this.owner = owner;
        this.targetOffset = targetOffset;
        this.dismissing = dismissing;
    }

    public final void CEa(AnimationFrame frame) {
        // Only a snap-back spring posts SnapBackEvent here.
        if (dismissing) {
            return;
        }
        ((EventBus) owner.eventDispatcher).post(new SnapBackEvent());
    }

    public final void CEh(AnimationFrame frame) {
        // The value is the logical offset; setContentX damps it when it lies past the resting
        // edge.
        float position = (float) frame.getCurrentValue();
        // Example: target 1000 and value 999.4 round to 999, within 1, so the content lands on
        // exactly 1000.
        if (Math.abs(Math.round(position) - targetOffset) <= 1.0f) {
            HorizontalSwipeView.settleContent(owner, targetOffset, dismissing);
            return;
        }
        HorizontalSwipeView.setContentX(owner, (float) frame.getCurrentValue());
        HorizontalSwipeView.updateBackground(owner);
    }

    public final void CEe(AnimationFrame frame) {
    }

    /**
     * Settles only while attached; onDetachedFromWindow resets the spring instead.
     */
    public final void CEc(AnimationFrame frame) {
        HorizontalSwipeView bsx = owner;
        if (bsx.isAttachedToWindow()) {
            HorizontalSwipeView.settleContent(bsx, targetOffset, dismissing);
        }
    }
}
