package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * The event's header on the reservation screen: its name (after the badge icon), then when and
 * where it takes place.
 */
public final class SeatSelectionComponentBuilder extends Component {
    public String eventName;
    public SeatSelectionReservationListener selectionListener;
    public String eventId;
    public String eventLocation;
    public String currency;
    public String eventTime;
    public boolean showSubtotalLine;
    public boolean showTaxExemptButton;
    public int taxLineResId;
    public Drawable badgeIcon;

    public SeatSelectionComponentBuilder(Context context) {
        super("EventTicketSeatSelectionEventInfo");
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
        TextView name = new TextView(column.getContext());
        name.setText(this.eventName);
        name.setCompoundDrawablesRelativeWithIntrinsicBounds(this.badgeIcon, null, null, null);
        column.addView(name);
        for (String line : new String[]{this.eventTime, this.eventLocation}) {
            if (line != null) {
                TextView text = new TextView(column.getContext());
                text.setText(line);
                column.addView(text);
            }
        }
    }
}
