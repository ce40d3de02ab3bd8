/*
 * On a click, gets a MediaPlayerLauncher from ServiceLocator through the viewability listener's
 * injection context. It launches the stored link URL and source with the root view's context and
 * the listener's ad data.
 */
package app.video;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final ViewabilityListener viewabilityListener;
    public final String linkUrl;
    public final String linkSource;

    public ButtonClickListener(ViewabilityListener viewabilityListener, String linkUrl, String linkSource) {
        this.viewabilityListener = viewabilityListener;
        this.linkUrl = linkUrl;
        this.linkSource = linkSource;
    }

    @Override
    public final void onClick(View view) {
        ((MediaPlayerLauncher) ServiceLocator.get(4, 32891, this.viewabilityListener.injectionContext)).launch(this.viewabilityListener.rootView.getContext(), this.linkUrl, this.linkSource, this.viewabilityListener.adData);
    }
}
