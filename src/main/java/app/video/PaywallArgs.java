/*
 * Event payload that pairs a paywall model with a publisher id, both stored as given with no null
 * check.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

public final class PaywallArgs implements Event {
    public final GSTModelShape paywallModel;
    public final String publisherId;

    public PaywallArgs(GSTModelShape gSTModelShape, String str) {
        this.paywallModel = gSTModelShape;
        this.publisherId = str;
    }
}
