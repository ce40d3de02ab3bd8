/*
 * Immutable input to applyState. state is a boxed Integer, so a null value reaches the
 * controllers' switch and throws, while enabled becomes pendingFlag.
 */
package app.video;

public final class PaymentButtonModel implements ModelMarker {
    public final boolean enabled;
    public final Integer state;
    public final String subtitle;
    public final String title;

    public PaymentButtonModel(Integer state, String title, String subtitle, boolean enabled) {
        this.state = state;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
    }
}
