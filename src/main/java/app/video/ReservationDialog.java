package app.video;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A sheet telling the buyer that the reserved seats are held only until the countdown runs out;
 * its button goes to the listener.
 */
public class ReservationDialog extends BottomSheetDialog {
    public ReservationDialog(Context context, ReservationDialogListener listener) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        TextView notice = new TextView(context);
        notice.setText(R.string.event_reservation_notice);
        column.addView(notice);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(v -> listener.onClick(this, DialogInterface.BUTTON_POSITIVE));
        column.addView(ok);
        setContentView(column);
    }
}
