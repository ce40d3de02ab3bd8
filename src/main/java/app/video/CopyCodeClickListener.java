/*
 * Handles a tap on the browser bar's offer-code button: hands the controller's context, offer code
 * and action button to the copied-state helper with the flag false, then logs a copy event with
 * the controller's logging map.
 */
package app.video;

import android.view.View;

import java.util.Map;

public final class CopyCodeClickListener implements View.OnClickListener {
    public final OfferBrowserBarController controller;

    public CopyCodeClickListener(OfferBrowserBarController c) {
        this.controller = c;
    }

    @Override
    public void onClick(View v) {
        OfferBrowserUtils.showCopiedState(this.controller.context2, this.controller.offerCode, this.controller.actionButton, false);
        Map event = this.controller.loggingInfo;
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        if (logger != null) {
            logger.logEvent("offer_ads_copy_code", event);
        }
    }
}
