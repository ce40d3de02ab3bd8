package app.video;

import android.view.View;

/**
 * Expands a collapsed offers bar and collapses an expanded one.
 */
public final class ExpandToggleClickListener implements View.OnClickListener {
    public final OfferAdsBarController controller;

    public ExpandToggleClickListener(OfferAdsBarController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        OfferAdsBarController.toggleExpansion(controller, controller.expanded);
    }
}
