/*
 * Click handler that, on any tap, hands the stored link URL and link source to the action view's
 * launcher, together with the action view's context and its model's ad data.
 */
package app.video;

import android.view.View;

public final class AdLinkClickListener implements View.OnClickListener {
    public final AdActionView actionView;
    public final String linkUrl;
    public final String linkSource;

    public AdLinkClickListener(AdActionView actionView, String linkUrl, String linkSource) {
        this.actionView = actionView;
        this.linkUrl = linkUrl;
        this.linkSource = linkSource;
    }

    @Override
    public final void onClick(View view) {
        this.actionView.launcher.launch(this.actionView.getContext(), this.linkUrl, this.linkSource, this.actionView.model.adData);
    }
}
