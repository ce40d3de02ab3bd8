package app.video;

import android.widget.LinearLayout;

import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.litho.ComponentContext;

/**
 * The heading of one ticket's guest: the ticket's position (from 1) and its price.
 */
public final class TierAttributes extends LinesComponent {
    public int index;
    public EventTicketsFormattedString text;

    public TierAttributes() {
        super("EventGuestInformationTierAttributes", true);
    }

    @Override
    void bindViews(ComponentContext c, LinearLayout column) {
        addText(column, this.index + ". " + (this.text == null ? "" : this.text.text));
    }
}
