package app.video;

import android.view.View;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;

/**
 * Dismisses the reactions dialog on click. The fragment must be a ConfirmDialogFragment, or
 * onClick throws ClassCastException.
 */
public final class ReactionsDismissClickListener implements View.OnClickListener {
    public final FreddieMessengerReactionsFragment fragment;

    public ReactionsDismissClickListener(FreddieMessengerReactionsFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ((ConfirmDialogFragment) this.fragment).dismissDialog();
    }
}
