package app.video;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.litho.ClickEvent;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext;
import com.facebook.payments.currency.CurrencyAmount;

/**
 * The reservation screen's footer: the order's total and, when shown, the button that goes on
 * (its taps go to clickHandler while it is enabled).
 */
public final class ReservationNotificationComponent extends Component {
    public EventBuyTicketsModel model;
    public String buttonText;
    public ComponentAction clickHandler;
    public boolean showButton;
    public boolean buttonEnabled;
    public CurrencyAmount summary;

    public ReservationNotificationComponent(Context context) {
        super("EventTicketReservationNotification");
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
        TextView total = new TextView(row.getContext());
        total.setText(this.summary == null ? "" : this.summary.toString());
        row.addView(total, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        if (this.showButton) {
            Button button = new Button(row.getContext());
            button.setText(this.buttonText);
            button.setEnabled(this.buttonEnabled);
            button.setOnClickListener(v -> this.clickHandler.dispatch(new ClickEvent(v)));
            row.addView(button);
        }
    }
}
