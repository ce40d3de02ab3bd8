package app.video;

import android.view.View;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;
import androidx.fragment.app.DialogFragment;

/**
 * Dismisses the reactions dialog on click. The fragment must be a DialogFragment, or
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
        ((DialogFragment) this.fragment).dismiss();
    }
}
