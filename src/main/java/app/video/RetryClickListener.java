/*
 * Click handler that hides the fragment's error view, then calls HubLandingFragment.load; every
 * click reuses the same Bundle captured at construction.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public final class RetryClickListener implements View.OnClickListener {
    public final HubLandingFragment fragment;
    public final Bundle extras;

    public RetryClickListener(HubLandingFragment host, Bundle extras) {
        this.fragment = host;
        this.extras = extras;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.errorView.setVisibility(8);
        HubLandingFragment.load(this.fragment, this.extras);
    }
}
