package app.video;

/**
 * Posted through PopoverDismissListener2 when the interstitial sheet is dismissed.
 */
public final class PaywallDismissedEvent implements Event {
}
