/*
 * Applies one offer-bar update to an OfferBrowserBarController on the main thread. It clears the
 * pending-save flag, sets saved from the CLAIM_STATUS in the OFFERS_BUNDLE extra, logs the
 * matching event and redraws the save button through updateStatusUi.
 */
package app.video;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public final class OfferBrowserBarUpdateRunnable implements Runnable {

    public final Intent intent;
    public final OfferBrowserBarController controller;

    public OfferBrowserBarUpdateRunnable(OfferBrowserBarController c, Intent intent){
        this.controller = c;
        this.intent = intent;
    }

    @Override
    public void run() {
        Bundle passed = this.intent.getBundleExtra("OFFERS_BUNDLE");
        // Cleared first for every status, so the next save tap is accepted even when the status is
        // unknown.
        this.controller.saving = false;
        String status = passed.getString("CLAIM_STATUS");
        // unclaimed_failed is handled like a saved state, setting saved true without logging.
        if ("unclaimed_failed".equalsIgnoreCase(status)) {
            this.controller.saved = Boolean.TRUE;
        } else if(!"claim_success".equalsIgnoreCase(status) && !"unique_code_success".equalsIgnoreCase(status)) {
            if ("unclaimed".equalsIgnoreCase(status)) {
                this.controller.saved = Boolean.FALSE;
                Map event = this.controller.loggingInfo;
                BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
                if (logger != null) {
                    logger.logEvent("offer_ads_unsaved", event);
                }
            } else if ("offer_update".equalsIgnoreCase(status)) {
                this.controller.saved = passed.getBoolean("IS_SAVED");
                // The new map is what the rendered event below and every later event carry; a
                // missing key leaves it null.
                this.controller.loggingInfo = (HashMap) passed.getSerializable("LOGGING_INFO");
                Map event = this.controller.loggingInfo;
                BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
                if (logger != null) {
                    logger.logEvent("offer_ads_splitview_fully_rendered", event);
                }
                // An unsaved offer also logs the save nux event, with show_new_save_nux false,
                // through the extension that owns saveState.
                if(!this.controller.saved) {
                    OfferBarTarget target = this.controller.saveState;
                    BrowserExtension owner = target.owner;
                    Map<String, Object> loggingParams = new HashMap<>();
                    loggingParams.put("show_new_save_nux", false);
                    BrowserCallbackClient logger1 = BrowserCallbackClient.getInstance();
                    if (logger1 != null) {
                        logger1.logEventWithSession("SHOW_OFFER_ADS_SAVE_NUX", loggingParams, owner.host.getSessionData());
                    }
                }
                String imageUrl = passed.getString("IMAGE_URI");
                // Errors from starting the image load are swallowed so the status redraw still
                // happens.
                try {

                    // Create ImageLoaderTask instance
                    ImageLoaderTask imageLoaderTask = new OfferImageLoader(controller.offerImage);

                    // Execute the task
                    imageLoaderTask.startOn(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{imageUrl});
                }
                catch (Exception e) {
                    // Ignore the exception
                }
            } else {
                // A null or unrecognised status ends here with saved false.
                this.controller.saved = Boolean.FALSE;
            }
        } else {
            this.controller.saved =Boolean.TRUE;

            Map event = this.controller.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", event);
            }
        }

        OfferBrowserBarController.updateStatusUi(this.controller);

    }
}
