/*
 * Spring callback for VerticalSwipeView: each frame moves the content toward targetOffset, and
 * once within a pixel the content is settled, which clears the spring's listeners. dismissing
 * decides whether SnapBackEvent is posted.
 */
package app.video;

public final class VerticalSpringListener implements SpringListener {
    public final VerticalSwipeView owner;
    public final float targetOffset;
    public final boolean dismissing;

    public VerticalSpringListener(VerticalSwipeView owner, float targetOffset, boolean dismissing) {
        this.owner = owner;
        this.targetOffset = targetOffset;
        this.dismissing = dismissing;
    }

    /**
     * Only a snap-back spring posts SnapBackEvent here.
     */
    public final void CEa(AnimationFrame frame) {
        if (dismissing) {
            return;
        }
        ((EventBus) owner.eventDispatcher).post(new SnapBackEvent());
    }

    public final void CEh(AnimationFrame frame) {
        float position = (float) frame.getCurrentValue();
        // Example: target 1600 and value 1599.4 round to 1599, within 1, so the content settles at
        // exactly 1600.
        if (Math.abs(Math.round(position) - targetOffset) <= 1.0f) {
            VerticalSwipeView.settleContent(owner, targetOffset, dismissing);
            return;
        }
        VerticalSwipeView.setContentY(owner, (float) frame.getCurrentValue());
        VerticalSwipeView.updateBackground(owner);
    }

    public final void CEe(AnimationFrame frame) {
    }

    /**
     * Settles at the target whether or not the view is attached.
     */
    public final void CEc(AnimationFrame frame) {
        VerticalSwipeView.settleContent(owner, targetOffset, dismissing);
    }
}
