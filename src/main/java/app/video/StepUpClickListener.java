/*
 * Raises a QuantityStepper by one on each click, then refreshes it.
 */
package app.video;

import android.view.View;

public final class StepUpClickListener implements View.OnClickListener {
    public final QuantityStepper target;

    public StepUpClickListener(QuantityStepper target) {
        this.target = target;
    }

    @Override  // android.view.View$OnClickListener
    public final void onClick(View view) {
        // Capped at maxQuantity: with quantity 5 and maximum 5, a click keeps 5.
        this.target.quantity = Math.min(this.target.quantity + 1, this.target.maxQuantity);
        QuantityStepper.refresh(this.target);
    }
}
