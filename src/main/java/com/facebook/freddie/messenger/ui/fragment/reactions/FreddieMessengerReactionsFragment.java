package com.facebook.freddie.messenger.ui.fragment.reactions;

import androidx.fragment.app.DialogFragment;

/**
 * The dialog over a message from which a reaction is picked; a tap outside the reaction bar
 * dismisses it (ReactionsDismissClickListener).
 */
public class FreddieMessengerReactionsFragment extends DialogFragment {
}
