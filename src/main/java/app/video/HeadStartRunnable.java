/*
 * Starts its view's head animator when run. The view holds an instance as startRunnable, and
 * stop() removes any pending post of it from the view's handler.
 */
package app.video;

public final class HeadStartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.richdocument.view.widget.InchwormAnimatedView$1";
    public final InchwormAnimatedView view;

    public HeadStartRunnable(InchwormAnimatedView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.headAnimator.start();
    }
}
