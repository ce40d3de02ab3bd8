/*
 * Holds a single CheckoutActionHandler in a final public field.
 */
package app.video;

public final class ActionHolder {
    public final CheckoutActionHandler action;

    public ActionHolder(CheckoutActionHandler action) {
        this.action = action;
    }
}
