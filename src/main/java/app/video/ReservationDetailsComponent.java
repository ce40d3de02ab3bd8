/*
 * Fills a vertical column with the seats text first, then each detail line, followed by the
 * subtitle at the same index when one exists.
 */
package app.video;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * One detail of the reservation: its title (the seats), then each detail line with its subtitle.
 */
public final class ReservationDetailsComponent extends LinesComponent {
    public String seats;
    public ImmutableList details;
    public ImmutableList subtitles;

    public ReservationDetailsComponent(Context context) {
        super("EventTicketReservationDetails", true);
    }


    @Override
    void bindViews(ComponentContext c, LinearLayout column) {
        addText(column, this.seats);
        for (int i = 0; i < this.details.size(); i++) {
            addText(column, String.valueOf(this.details.get(i)));
            // Subtitles are matched to details by index: any subtitles beyond the detail count are
            // not shown, and missing ones are skipped.
            if (i < this.subtitles.size()) {
                addText(column, String.valueOf(this.subtitles.get(i)));
            }
        }
    }
}
