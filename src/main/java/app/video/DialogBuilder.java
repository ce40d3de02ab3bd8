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
        /** The dialog's title, when set. */
        public CharSequence mTitle;
    }

    public DialogBuilder(Context context) {
        super(context);
    }

    /** With the framework's dialog theme (1 is AlertDialog.THEME_TRADITIONAL). */
    public DialogBuilder(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public AlertDialog create() {
        setOnCancelListener(params.onCancelListener);
        if (params.mTitle != null) {
            setTitle(params.mTitle);
        }
        return super.create();
    }

    public AlertDialog build() {
        return create();
    }
}
