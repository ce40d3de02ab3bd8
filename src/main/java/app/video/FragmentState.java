/*
 * Pairs a browser fragment with a mutable enabled flag, which starts false because the constructor
 * leaves it unset.
 */
package app.video;

import com.facebook.browser.lite.BrowserLiteFragment;

public final class FragmentState {

    public final BrowserLiteFragment fragment;
    public boolean enabled;

    public FragmentState(BrowserLiteFragment browserLiteFragment) {
        this.fragment = browserLiteFragment;
    }
}
