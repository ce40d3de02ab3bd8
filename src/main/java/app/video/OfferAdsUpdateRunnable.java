/*
 * Applies one offer-bar update to an OfferAdsBarController on the main thread. run reads the
 * OFFERS_BUNDLE extra and branches on its CLAIM_STATUS string, ignoring case. It sets the
 * controller's claimed flag and, for some statuses, its unique code, lock and hide flags and
 * logging map, then reveals the code through OfferBrowserUtils and rebuilds the expand animator.
 * Every branch ends by hiding the split view and redrawing the claim state.
 */
package app.video;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;

import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.Map;

public final class OfferAdsUpdateRunnable implements Runnable {
    public final Intent intent;
    public final OfferAdsBarController controller;

    public OfferAdsUpdateRunnable( OfferAdsBarController c , Intent intent){
        this.controller = c;
        this.intent = intent;
    }

    @Override
    public void run() {
        Bundle passed = intent.getBundleExtra("OFFERS_BUNDLE");

        String status = passed.getString("CLAIM_STATUS");
        // A null or unknown status matches no equalsIgnoreCase test and falls to the final branch,
        // leaving claimed false.
        if("unclaimed_failed".equalsIgnoreCase(status)){
            this.controller.claimed = true;
        } else if("claim_success".equalsIgnoreCase(status)){
            this.controller.claimed = true;
            Map event = this.controller.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", event);
            }
        } else if("unique_code_success".equalsIgnoreCase(status)){
            this.controller.claimed = true;
            Map event = this.controller.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_saved_explicit", event);
            }
            this.controller.uniqueCode = passed.getString("UNIQUE_CODE");
            String revealState = "promo_code";
            // The lock component turns the reveal into the unlocked look; otherwise the code is
            // shown as a plain promo code.
            if (this.controller.showLockComponent) {
                revealState = "unlocked";
            }
            OfferBrowserUtils.revealUniqueCode(this.controller.context2, this.controller.infoLayout, this.controller.uniqueCode, this.controller.loggingInfo, revealState);
            // true adds the extra animation height, since a unique code is now held.
            OfferAdsBarController.setupExpandAnimator(this.controller, true);
        } else if("offer_update".equalsIgnoreCase(status) || "expired".equalsIgnoreCase(status)){
            this.controller.claimed = passed.getBoolean("IS_SAVED");
            this.controller.showLockComponent = passed.getBoolean("SHOW_LOCK_COMPONENT");
            // Replaces the logging map used by every later event; a missing LOGGING_INFO leaves it
            // null.
            this.controller.loggingInfo = (HashMap) passed.getSerializable("LOGGING_INFO");
            String imageUrl = passed.getString("IMAGE_URI");
            // Image loading runs on the shared thread pool, and any exception from starting it is
            // swallowed so the rest of the update still runs.
            try
            {
                // Create ImageLoaderTask instance
                ImageLoaderTask imageLoaderTask = new OfferImageLoader(controller.offerImage);

                // Execute the task
                imageLoaderTask.startOn(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{imageUrl});
            }
            catch (Exception e) {
                // Ignore the exception
            }
            if ("expired".equalsIgnoreCase(status)){
                // An expired offer keeps the previously stored unique code and reveals it in the
                // expired look.
                OfferBrowserUtils.revealUniqueCode(this.controller.context2, this.controller.infoLayout, this.controller.uniqueCode, this.controller.loggingInfo, "expired");
                OfferAdsBarController.setupExpandAnimator(this.controller , true);
            } else {
                this.controller.hideUniqueCode = passed.getBoolean("HIDE_UNIQUE_CODE");
                if(this.controller.hideUniqueCode){
                    if(this.controller.showLockComponent) {
                        Map<String, Object> loggingParams = new HashMap<>();
                        loggingParams.put("show_new_save_nux", true);
                        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
                        if (logger != null) {
                            logger.logEventWithSession("SHOW_OFFER_ADS_SAVE_NUX", loggingParams, controller.host.getSessionData());
                        }
                    }
                    String locked = "unrevealed";
                    if (this.controller.showLockComponent) {
                        locked = "locked";
                    }
                    // The code is withheld: null is passed, and the state is locked when the lock
                    // component is on, unrevealed otherwise.
                    OfferBrowserUtils.revealUniqueCode(this.controller.context2, this.controller.infoLayout, null, this.controller.loggingInfo, locked);
                } else {
                    String newUniqueCode = passed.getString("UNIQUE_CODE");
                    // An empty or missing UNIQUE_CODE keeps the code already held rather than
                    // clearing it.
                    if (!Strings.isNullOrEmpty(newUniqueCode)) {
                        this.controller.uniqueCode = newUniqueCode;
                    }
                    String revealState = "promo_code";
                    // Unlocked needs both the lock component and IS_UNIQUE_CODE; if either is
                    // false the state is promo_code.
                    if (this.controller.showLockComponent && passed.getBoolean("IS_UNIQUE_CODE")) {
                        revealState = "unlocked";
                    }
                    OfferBrowserUtils.revealUniqueCode(this.controller.context2, this.controller.infoLayout, this.controller.uniqueCode, this.controller.loggingInfo, revealState);
                }
                // The extra height is added when the code is hidden or one is held. For example,
                // hideUniqueCode false with an empty code gives the collapsed height only.
                OfferAdsBarController.setupExpandAnimator(this.controller,this.controller.hideUniqueCode || !Strings.isNullOrEmpty(this.controller.uniqueCode));
                Map renderedEvent = this.controller.loggingInfo;
                BrowserCallbackClient renderedLogger = BrowserCallbackClient.getInstance();
                if (renderedLogger != null) {
                    renderedLogger.logEvent("offer_ads_splitview_fully_rendered", renderedEvent);
                }
            }
        } else if ("unclaimed".equalsIgnoreCase(status)){
            this.controller.claimed = false;
            Map event = this.controller.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_unsaved", event);
            }
        } else {
            this.controller.claimed = false;
        }

        // Runs for every status, so a split view opened by SaveToggleClickListener is closed once
        // any update arrives.
        this.controller.splitView.setVisibility(View.GONE);
        OfferAdsBarController.refreshClaimState(this.controller);
    }
}
