package app.video;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * The app's alert dialog builder; its params carry the listener told when the dialog is
 * cancelled.
 */
public class DialogBuilder extends AlertDialog.Builder {
    public final Params params = new Params();

    /** What the dialog is made with besides the framework builder's settings. */
    public static final class Params {
        public DialogInterface.OnCancelListener onCancelListener;
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setOnCancelListener(params.onCancelListener);
        return super.create();
    }

    public AlertDialog build() {
        return create();
    }
}
