package app.video;

import android.app.Dialog;
import android.view.View;

/**
 * A banner showing a view, in a dialog of the view's context, until it is dismissed or its time
 * is up.
 */
public final class BannerDialog {
    private final Dialog dialog;
    private final long durationMs;

    public BannerDialog(View view, long durationMs) {
        this.dialog = new Dialog(view.getContext());
        this.dialog.setContentView(view);
        this.durationMs = durationMs;
    }

    public final void show() {
        this.dialog.show();
        this.dialog.getWindow().getDecorView().postDelayed(this::dismiss, this.durationMs);
    }

    public final void dismiss() {
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
