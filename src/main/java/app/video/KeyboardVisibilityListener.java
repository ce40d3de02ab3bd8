/*
 * On every layout pass, the footer is shown only when the scroll view's first child is taller than
 * the scroll view.
 */
package app.video;

import android.view.ViewTreeObserver;

public final class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final KeyboardHost host;

    public KeyboardVisibilityListener(KeyboardHost host) {
        this.host = host;
    }

    @Override
    public final void onGlobalLayout() {
        KeyboardHost host = this.host;
        int bottom = host.scrollView.getMeasuredHeight();
        int top = host.scrollView.getChildAt(0).getHeight();
        // Example: view height 800 and content height 1000 give -200, so the footer is VISIBLE
        // (0); content height 600 gives 200, so it is GONE (8).
        host.footer.setVisibility(bottom - top >= 0 ? 8 : 0);
    }
}
