package app.video;

import android.content.DialogInterface;

/**
 * Closes the reservation notice when its button is pressed.
 */
public final class ReservationDialogListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
