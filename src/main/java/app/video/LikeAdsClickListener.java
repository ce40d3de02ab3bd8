/*
 * Toggles the like-ads save flag on tap: logs the save action with the state before the flip, then
 * inverts controller.saved and redraws through refreshSaveState.
 */
package app.video;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public final class LikeAdsClickListener implements View.OnClickListener {
    public final OfferLikeAdsController controller;

    public LikeAdsClickListener(OfferLikeAdsController c) {
        this.controller = c;
    }

    @Override
    public void onClick(View v) {
        OfferLikeAdsController controller = this.controller;
        BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("story_id", controller.storyId);
        // Logs the pre-toggle value: with saved false the event carries is_saved false, and the
        // controller then becomes saved.
        params.put("is_saved", controller.saved);
        params.put("site_uri", controller.arguments.getString("site_uri"));
        if (logger != null) {
            logger.logEventWithSession("OFFER_LIKE_ADS_CLICK_SAVE_ACTION", params, controller.host.getSessionData());
        }
        controller.saved = !controller.saved;
        OfferLikeAdsController.refreshSaveState(controller);
    }
}
