/*
 * Presenter type with no members; SubscriptionHandler checks for it with instanceof when it
 * dismisses the paywall.
 */
package app.video;

public final class RecyclerPaywallStrategy implements MeterPresenter {
}
