/*
 * Toggles the offer-ads bar's claimed flag on tap, sends a callback with a filtered copy of the
 * arguments, then redraws the claim state through refreshClaimState.
 */
package app.video;

import android.os.Bundle;
import android.view.View;

public final class SaveToggleClickListener implements View.OnClickListener {
    public final OfferAdsBarController controller;

    public SaveToggleClickListener(OfferAdsBarController c) {
        this.controller = c;
    }

    @Override
    public void onClick(View v) {
        // An unclaimed offer with a hidden code opens the split view and hides the claim button;
        // the next update intent hides the split view again.
        if(this.controller.hideUniqueCode && !this.controller.claimed){
            this.controller.splitView.setVisibility(View.VISIBLE);
            this.controller.claimButton.setVisibility(View.GONE);
        }
        Bundle copy = new Bundle();
        for (String k : controller.arguments.keySet()) {
            if (OfferBrowserUtils.bundleKeys.contains(k)) {
                copy.putString(k, controller.arguments.getString(k));
            }
        }
        // The flag flips before any reply, and later update intents overwrite claimed from the
        // status they carry.
        if (controller.claimed) {
            BrowserCallbackClient.sendCallback(BrowserCallbackClient.getInstance(), new BundleOnlyCallback(copy));
            controller.claimed = false;
        } else {
            BrowserCallbackClient.sendCallback(BrowserCallbackClient.getInstance(), new SessionCallback(copy));
            controller.claimed = true;
        }
        OfferAdsBarController.refreshClaimState(controller);
    }
}
