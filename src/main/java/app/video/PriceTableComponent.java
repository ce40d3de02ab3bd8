package app.video;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.google.common.collect.ImmutableList;

/**
 * The order's prices: its price lines while expanded, then the total; a tap on the total goes to
 * subtotalClickHandler (which expands or collapses the lines), when there is one.
 */
public final class PriceTableComponent extends LinesComponent {
    public CheckoutPriceResult priceResult;
    public boolean subtotal;
    public ImmutableList fees;
    public boolean isExpanded;
    public String currency;
    public ComponentAction subtotalClickHandler;

    public PriceTableComponent(Context context) {
        super("EventTicketPriceTable", true);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout column) {
        if (this.isExpanded) {
            for (Object line : this.priceResult.prices) {
                CheckoutConfigPrice price = (CheckoutConfigPrice) line;
                addText(column, price.label + "  " + (price.amountText != null ? price.amountText : price.currencyAmount));
            }
        }
        TextView total = addText(column, String.valueOf(this.priceResult.price));
        if (this.subtotalClickHandler != null) {
            total.setOnClickListener(v -> this.subtotalClickHandler.dispatch(new ClickEvent(v)));
        }
    }
}
