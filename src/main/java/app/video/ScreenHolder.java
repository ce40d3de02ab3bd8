/*
 * Holds one CheckoutDataHolder reference in a final public field.
 */
package app.video;

public final class ScreenHolder {
    public final CheckoutDataHolder screen;

    public ScreenHolder(CheckoutDataHolder screen) {
        this.screen = screen;
    }
}
