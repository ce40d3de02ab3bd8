/*
 * Resizes the dialog's window once it appears, so that it matches its parent's width while its
 * height wraps its content.
 */
package app.video;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.instantarticles.StonehengeUpsellDialogFragment;

/**
 * Once the upsell dialog shows, lets it take the screen's width.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final StonehengeUpsellDialogFragment fragment;

    public DialogShowListener(StonehengeUpsellDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        // The cast expects the shown interface to be a Dialog.
        Window window = ((Dialog) dialogInterface).getWindow();
        // Without a window there is nothing to size, so the dialog keeps its default layout.
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
