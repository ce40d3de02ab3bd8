/*
 * Click handler for a HubLandingFragment host that finishes the activity returned by
 * getHostActivity after a cast to BaseFragment.
 */
package app.video;

import android.view.View;

public final class FinishClickListener implements View.OnClickListener {
    public final HubLandingFragment host;

    public FinishClickListener(HubLandingFragment host) {
        this.host = host;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ((BaseFragment)this.host).getHostActivity().finish();
    }
}
