/*
 * Renders a reserved ticket tier as lines of text in a column: the title with a multiplication
 * sign and the selected quantity, then a seat line when the tier's seat has a section or row
 * label.
 */
package app.video;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.litho.ComponentContext;

/**
 * One reserved ticket tier: its title with the number of tickets, then where its seats are
 * (section and row).
 */
public final class TicketInfoComponent extends LinesComponent {
    public EventTicketTierModel tierModel;
    public EventTicketsFormattedString title;

    public TicketInfoComponent(Context context) {
        super("EventTicketInfo", true);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout column) {
        // A missing title leaves only the count, so a null title with quantity 2 gives " × 2";
        // tierModel must be set before binding.
        addText(column, (this.title == null ? "" : this.title.text) + " \u00d7 " + this.tierModel.selectedQuantity);
        EventTicketSeatModel seat = this.tierModel.seat;
        // The seat line is skipped unless at least one label is set; a missing label becomes an
        // empty string in the event_seat_place text.
        if (seat != null && (seat.sectionLabel != null || seat.rowLabel != null)) {
            addText(column, c.androidContext.getString(R.string.event_seat_place, seat.sectionLabel == null ? "" : String.valueOf(seat.sectionLabel), seat.rowLabel == null ? "" : String.valueOf(seat.rowLabel)));
        }
    }
}
