package app.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;

/**
 * One ticket tier in the tier list: its name and price, and while the quantity can be changed a
 * minus / quantity / plus picker whose changes go to quantityChangeAction as TierQuantityEvents.
 */
public final class TicketTierRowComponent extends Component {
    public EventTicketTierModel tier;
    public boolean quantityEnabled;
    public int selectedQuantity;
    public ComponentAction quantityChangeAction;

    public TicketTierRowComponent(Context context) {
        super("EventTicketTierRow");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        return row;
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        LinearLayout row = (LinearLayout) content;
        row.removeAllViews();
        TextView name = new TextView(row.getContext());
        name.setText((this.tier.ticketTierName == null ? "" : this.tier.ticketTierName.text)
                + (this.tier.price == null ? "" : "  " + this.tier.price));
        row.addView(name, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (this.quantityEnabled) {
            row.addView(step(row, "\u2212", this.selectedQuantity - 1));
            TextView quantity = new TextView(row.getContext());
            quantity.setText(String.valueOf(this.selectedQuantity));
            row.addView(quantity);
            row.addView(step(row, "+", this.selectedQuantity + 1));
        }
    }

    private Button step(LinearLayout row, String label, int quantity) {
        Button button = new Button(row.getContext());
        button.setText(label);
        button.setEnabled(quantity >= 0);
        button.setOnClickListener(v -> {
            TierQuantityEvent event = new TierQuantityEvent();
            event.position = quantity;
            this.quantityChangeAction.dispatch(event);
        });
        return button;
    }
}
