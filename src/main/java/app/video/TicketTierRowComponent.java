/*
 * Fills a row with the tier's name and price and, when quantityEnabled, a minus button, the
 * selected quantity and a plus button. Each button dispatches a TierQuantityEvent holding the
 * quantity it would set, not a step.
 */
package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;

/**
 * One ticket tier in the tier list: its name and price, and while the quantity can be changed a
 * minus / quantity / plus picker whose changes go to quantityChangeAction as TierQuantityEvents.
 */
public final class TicketTierRowComponent extends LinesComponent {
    public EventTicketTierModel tier;
    public boolean quantityEnabled;
    public int selectedQuantity;
    public ComponentAction quantityChangeAction;

    public TicketTierRowComponent(Context context) {
        super("EventTicketTierRow", false);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout row) {
        // A missing name or price becomes empty text, and the two spaces are added only when a
        // price exists.
        addText(row, (this.tier.ticketTierName == null ? "" : this.tier.ticketTierName.text)
                + (this.tier.price == null ? "" : "  " + this.tier.price));
        if (this.quantityEnabled) {
            row.addView(step(row, "\u2212", this.selectedQuantity - 1));
            addText(row, String.valueOf(this.selectedQuantity));
            row.addView(step(row, "+", this.selectedQuantity + 1));
        }
    }

    private Button step(LinearLayout row, String label, int quantity) {
        Button button = new Button(row.getContext());
        button.setText(label);
        // Only the minus button at quantity 0 asks for -1, so it is disabled there.
        button.setEnabled(quantity >= 0);
        button.setOnClickListener(v -> {
            TierQuantityEvent event = new TierQuantityEvent();
            // quantity is captured when the row binds: at 2, minus always sends 1 and plus always
            // sends 3 until the row binds again.
            event.position = quantity;
            this.quantityChangeAction.dispatch(event);
        });
        return button;
    }
}
