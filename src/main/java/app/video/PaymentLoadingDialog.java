/*
 * AlertDialog with a custom title view inflated in onCreate. messageView stays null until onCreate
 * runs, so callers must not touch it before the dialog is created.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.app.AlertDialog;

public final class PaymentLoadingDialog extends AlertDialog {
    public TextView messageView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        View titleContainer = LayoutInflater.from(getContext()).inflate(2132345119, null);
        this.messageView = (TextView) titleContainer.findViewById(2131368037);
        setCustomTitle(titleContainer);
        // Back presses and outside touches will not dismiss the dialog.
        setCancelable(false);
        super.onCreate(savedInstanceState);
    }

    public PaymentLoadingDialog(Context context) {
        super(context);
    }
}
