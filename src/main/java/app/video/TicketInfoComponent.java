package app.video;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * One reserved ticket tier: its title with the number of tickets, then where its seats are
 * (section and row).
 */
public final class TicketInfoComponent extends Component {
    public EventTicketTierModel tierModel;
    public EventTicketsFormattedString title;

    public TicketInfoComponent(Context context) {
        super("EventTicketInfo");
    }

    @Override
    public Object createMountContent(Context context) {
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        return column;
    }

    @Override
    public void bindMountContent(ComponentContext c, Object content) {
        LinearLayout column = (LinearLayout) content;
        column.removeAllViews();
        TextView title = new TextView(column.getContext());
        title.setText((this.title == null ? "" : this.title.text) + " \u00d7 " + this.tierModel.selectedQuantity);
        column.addView(title);
        EventTicketSeatModel seat = this.tierModel.seat;
        if (seat != null && (seat.sectionLabel != null || seat.rowLabel != null)) {
            TextView place = new TextView(column.getContext());
            place.setText(c.androidContext.getString(R.string.event_seat_place, String.valueOf(seat.sectionLabel), String.valueOf(seat.rowLabel)));
            column.addView(place);
        }
    }
}
