/*
 * Handles a tap on a promo code button: marks it pressed, shows the copied state, logs an organic
 * or ad copy event, and three seconds later posts ResetPromoCodeRunnable with this listener.
 */
package app.video;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;

import java.util.Map;

public final class PromoCodeCopyListener implements View.OnClickListener {
    public final Context context;
    public final Button button;
    public final String promoCode;
    public final Map loggingInfo;

    public PromoCodeCopyListener(Context c, Button button, String promoCode, Map loggingInfo){
        this.context = c;
        this.button = button;
        this.promoCode = promoCode;
        this.loggingInfo = loggingInfo;
    }

    @Override
    public void onClick(View v) {
        OfferBrowserUtils.updateCopyState(this.context, this.button, "pressed_promo_code", this.promoCode);
        OfferBrowserUtils.showCopiedState(this.context, this.promoCode, this.button, false);
        // The event is organic only when is_organic is present and true; a missing key logs
        // offer_ads_copy_code instead.
        if (this.loggingInfo.containsKey("is_organic") && ((Boolean) this.loggingInfo.get("is_organic")).booleanValue()) {
            Map event = this.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("organic_offer_copy_code", event);
            }
        } else {
            Map event = this.loggingInfo;
            BrowserCallbackClient logger = BrowserCallbackClient.getInstance();
            if (logger != null) {
                logger.logEvent("offer_ads_copy_code", event);
            }
        }
        // The handler binds to the clicking thread's looper, so the reset runs on the UI thread
        // after 3000 ms; each tap schedules its own reset.
        new Handler().postDelayed(new ResetPromoCodeRunnable(this), 3000);
    }
}
