/*
 * Holds one CheckoutDataLoader reference in a final public field.
 */
package app.video;

public final class ControllerHolder {
    public final CheckoutDataLoader controller;

    public ControllerHolder(CheckoutDataLoader controller) {
        this.controller = controller;
    }
}
