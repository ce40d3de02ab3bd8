/*
 * Immutable event carrying a subscription result's title, message, status and source together with
 * the CTA model. PaywallSubscriptionListener builds it from its callback arguments and posts it on
 * the event bus.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class CtaEvent implements Event {
    public final GSTModelShape1S0000000 cta;
    public final String message;
    public final String source;
    public final String status;
    public final String title;

    public CtaEvent(String title, String message, String status, String source, GSTModelShape1S0000000 cta) {
        this.title = title;
        this.message = message;
        this.status = status;
        this.source = source;
        this.cta = cta;
    }
}
