/*
 * Logs an analytics event when the incomplete-account-linking top banner is dismissed, tagged with
 * a dismissal method; it only logs and changes no banner or handler state.
 */
package app.video;

import android.view.View;

import java.util.HashMap;

public final class AccountLinkingDismissClickListener implements View.OnClickListener {
    public final SubscriptionHandler handler;

    public AccountLinkingDismissClickListener(SubscriptionHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(View view) {
        String str;
        AnalyticsLogger2 analyticsLogger = (AnalyticsLogger2) ServiceLocator.getService(8, 32807, this.handler.serviceProvider);
        Integer num = ComponentType.INTERSTITIAL;
        HashMap params = new HashMap<>();
        // The method label depends only on the ComponentType.INTERSTITIAL constant: any value
        // other than 1 gives "xout", and a value of 1 gives "not now".
        if (1 - num.intValue() != 0) {
            str = "xout";
        } else {
            str = "not now";
        }
        params.put("method", str);
        AnalyticsLogger2.logEvent(analyticsLogger, "incomplete_account_linking_top_banner_dismiss", params);
    }
}
