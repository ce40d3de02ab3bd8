/*
 * Lowers a QuantityStepper by one on each click, then refreshes it.
 */
package app.video;

import android.view.View;

public final class StepDownClickListener implements View.OnClickListener {
    public final QuantityStepper target;

    public StepDownClickListener(QuantityStepper target) {
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Clamped at minQuantity: with quantity 1 and minimum 1, a click keeps 1.
        this.target.quantity = Math.max(this.target.quantity - 1, this.target.minQuantity);
        QuantityStepper.refresh(this.target);
    }
}
