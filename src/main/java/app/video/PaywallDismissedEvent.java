package app.video;

/**
 * Posted through PopoverDismissListener when the interstitial sheet is dismissed.
 */
public final class PaywallDismissedEvent implements Event {
}
