/*
 * Fills a column with the event's header lines: the name with the badge icon at its start, then
 * the time, then the location. Of its fields, only eventName, eventTime, eventLocation and
 * badgeIcon are read here. The others are only held.
 */
package app.video;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentContext;

/**
 * The event's header on the reservation screen: its name (after the badge icon), then when and
 * where it takes place.
 */
public final class SeatSelectionComponentBuilder extends LinesComponent {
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
        super("EventTicketSeatSelectionEventInfo", true);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout column) {
        addText(column, this.eventName).setCompoundDrawablesRelativeWithIntrinsicBounds(this.badgeIcon, null, null, null);
        // A null time or location is skipped, so the column has one to three lines. The name line
        // is added unconditionally.
        for (String line : new String[]{this.eventTime, this.eventLocation}) {
            if (line != null) {
                addText(column, line);
            }
        }
    }
}
