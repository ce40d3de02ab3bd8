package app.video;

/**
 * Hears that a paywall popover host was dismissed, with the dismiss code.
 */
public interface PaywallPopoverListener {
    void onDismiss(int code);
}
