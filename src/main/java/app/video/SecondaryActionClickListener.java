package app.video;

import android.view.View;

/**
 * Forwards clicks on the interstitial's secondary button to its secondary action.
 */
public final class SecondaryActionClickListener implements View.OnClickListener {
    public final InterstitialFragment fragment;

    public SecondaryActionClickListener(InterstitialFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.onSecondaryAction();
    }
}
