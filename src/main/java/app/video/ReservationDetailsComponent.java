package app.video;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.google.common.collect.ImmutableList;

/**
 * One detail of the reservation: its title (the seats), then each detail line with its subtitle.
 */
public final class ReservationDetailsComponent extends Component {
    public String seats;
    public ImmutableList details;
    public ImmutableList subtitles;

    public ReservationDetailsComponent(Context context) {
        super("EventTicketReservationDetails");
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
        add(column, this.seats);
        for (int i = 0; i < this.details.size(); i++) {
            add(column, String.valueOf(this.details.get(i)));
            if (i < this.subtitles.size()) {
                add(column, String.valueOf(this.subtitles.get(i)));
            }
        }
    }

    private static void add(LinearLayout column, String text) {
        TextView line = new TextView(column.getContext());
        line.setText(text);
        column.addView(line);
    }
}
