/*
 * Builds the reservation footer row. bindViews writes the summary amount as text and, only when
 * showButton is set, appends a Button labelled buttonText whose taps dispatch a ClickEvent through
 * clickHandler. The public fields are read at bind time, so they must be set before the row binds.
 */
package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.payments.currency.CurrencyAmount;

/**
 * The reservation screen's footer: the order's total and, when shown, the button that goes on
 * (its taps go to clickHandler while it is enabled).
 */
public final class ReservationNotificationComponent extends LinesComponent {
    public EventBuyTicketsModel model;
    public String buttonText;
    public ComponentAction clickHandler;
    public boolean showButton;
    public boolean buttonEnabled;
    public CurrencyAmount summary;

    public ReservationNotificationComponent(Context context) {
        super("EventTicketReservationNotification", false);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout row) {
        // A null summary gives an empty text instead of failing, so the total line is always added
        // before the button.
        addText(row, this.summary == null ? "" : this.summary.toString());
        if (this.showButton) {
            Button button = new Button(row.getContext());
            button.setText(this.buttonText);
            button.setEnabled(this.buttonEnabled);
            // clickHandler is read when the button is tapped, not when it is bound, so it must be
            // set whenever showButton is true.
            button.setOnClickListener(v -> this.clickHandler.dispatch(new ClickEvent(v)));
            row.addView(button);
        }
    }
}
