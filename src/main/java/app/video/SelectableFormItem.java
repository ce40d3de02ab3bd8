/*
 * A PaymentItemBase with a mutable selected flag, false until set.
 */
package app.video;

public final class SelectableFormItem extends PaymentItemBase {
    public boolean selected;
}
