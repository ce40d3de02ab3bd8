/*
 * Task that sends action code 4 with no argument to the given fragment when it runs, so the call
 * can be posted for later instead of made directly.
 */
package app.video;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class ShowFragmentRunnable implements Runnable {

    public static final String __redex_internal_original_name = "com.facebook.browser.lite.BrowserLiteFragment$2";
    public final BrowserLiteFragment fragment;

    public ShowFragmentRunnable(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }

    @Override
    public final void run() {
        this.fragment.performAction(4, null);
    }
}
