/*
 * Title-bar back handler that casts fragmentHost to a Fragment, finds the Activity behind its
 * context and calls that Activity's onBackPressed.
 */
package app.video;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public final class ActivityBackListener implements TitleBarBackHandler {
    public final FragmentHost fragmentHost;

    @Override
    public final void onBackPressed() {
        ((Activity) ContextUnwrapper.findContextOfType(((Fragment) this.fragmentHost).getContext(), Activity.class)).onBackPressed();
    }

    public ActivityBackListener(FragmentHost fragmentHost) {
        this.fragmentHost = fragmentHost;
    }
}
