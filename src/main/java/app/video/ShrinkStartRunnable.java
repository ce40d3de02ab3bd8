/*
 * Starts its view's shrink animator when run. The view holds an instance as restartRunnable, and
 * stop() removes any pending post of it.
 */
package app.video;

public final class ShrinkStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InchwormAnimatedView$2";
    public final InchwormAnimatedView view;

    public ShrinkStartRunnable(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.shrinkAnimator.start();
    }
}
