/*
 * Dismisses the dialog fragment it was made with when the view it is set on is clicked.
 */
package app.video;

import android.view.View;

import androidx.fragment.app.DialogFragment;

/**
 * The share menu's close button.
 */
public final class ShareMenuCloseClickListener implements View.OnClickListener {
    public final DialogFragment fragment;

    public ShareMenuCloseClickListener(DialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        this.fragment.dismiss();
    }
}
