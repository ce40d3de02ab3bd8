/*
 * Shows the CardFormFragment's popover anchored at the tapped view; the popover field is cast to
 * Popover and must hold one.
 */
package app.video;

import android.view.View;

public final class PaymentItemClickListener implements View.OnClickListener {
    public final CardFormFragment holder;

    public PaymentItemClickListener(CardFormFragment holder) {
        this.holder = holder;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        ((Popover)this.holder.popover).showAt(view);
    }
}
