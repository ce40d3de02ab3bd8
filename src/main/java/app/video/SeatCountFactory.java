package app.video;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

/**
 * Supplies the seat count filter body for a FilterDialog: one button per count, from one seat to
 * MAX_SEATS; a tap reports a copy of filterState with that seat count to the dialog's callback.
 */
public final class SeatCountFactory implements FilterComponentFactory {
    static final int MAX_SEATS = 10;
    public final SeatFilterState filterState;

    public SeatCountFactory(SeatFilterState seatFilterState) {
        this.filterState = seatFilterState;
    }

    @Override
    public Component createComponent(ComponentContext componentContext, FilterCallback filterCallback) {
        return new Component("EventSeatSelectionSeatCountFilter") {
            @Override
            public Object createMountContent(Context context) {
                LinearLayout row = new LinearLayout(context);
                for (int count = 1; count <= MAX_SEATS; count++) {
                    final int seats = count;
                    Button button = new Button(context);
                    button.setText(String.valueOf(seats));
                    button.setSelected(seats == filterState.seatCount);
                    button.setOnClickListener(v -> {
                        SeatFilterStateBuilder builder = new SeatFilterStateBuilder(filterState);
                        builder.seatCount = seats;
                        filterCallback.onFilterChanged(new SeatFilterState(builder));
                    });
                    row.addView(button);
                }
                return row;
            }
        };
    }
}
