package app.video;

/**
 * Whether the ticket checkout's collapsible price table is on; it is off unless turned on.
 */
public final class CheckoutFeatures {
    public boolean enabled;

    public boolean isEnabled() {
        return this.enabled;
    }
}
