/*
 * Holds one fragment reference in a final field; ReactionBarComponent's touch handler reads the
 * fragment's mutator and dismisses it.
 */
package app.video;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;

public final class ReactionsFragmentHolder {
    public final FreddieMessengerReactionsFragment fragment;

    public ReactionsFragmentHolder(FreddieMessengerReactionsFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
