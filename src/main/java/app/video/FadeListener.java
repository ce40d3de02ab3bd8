/*
 * Drives a FadeView's alpha from spring frames and hides the view once the value falls to 0.01 or
 * below. The view is held weakly, so frames after it is collected do nothing.
 */
package app.video;

import java.lang.ref.WeakReference;

public final class FadeListener extends SpringListenerAdapter {
    /**
     * A weak reference lets a running spring outlive the view without keeping it in memory.
     */
    private final WeakReference viewRef;

    public FadeListener(final FadeView fadeView) {
        this.viewRef = new WeakReference(fadeView);
    }

    @Override
    public final void onUpdate(final AnimationFrame animationFrame) {
        final float n = (float)animationFrame.getCurrentValue();
        if(viewRef.get() != null) {
            final FadeView view = ((WeakReference<FadeView>)this.viewRef).get();
            view.setAlpha(n);
            // Hide the view once it is practically transparent
            if(n <= 0.01f) {
                view.setVisibility(8);
            }
        }
    }
}
