package app.video;

import android.view.View;

import com.facebook.quicksilver.views.common.QuicksilverMatchPlayerDialogFragment;

/**
 * The match-player sheet's confirm button: reports the confirmation, then closes the sheet without
 * the dismissal report.
 */
public final class MatchPlayerConfirmClickListener implements View.OnClickListener {
    public final QuicksilverMatchPlayerDialogFragment fragment;

    public MatchPlayerConfirmClickListener(QuicksilverMatchPlayerDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.isDismissHandled = true;
        this.fragment.dismissListener.A00();
        this.fragment.dismiss();
    }
}
