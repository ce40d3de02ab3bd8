/*
 * Event payload holding a paywall state; the no-argument constructor leaves it null.
 */
package app.video;

public final class BannerStateHolder extends PaywallEventPayload {
    public PaywallState state;

    public BannerStateHolder(PaywallState state) {
        this.state = state;
    }

    public BannerStateHolder() {
    }
}
