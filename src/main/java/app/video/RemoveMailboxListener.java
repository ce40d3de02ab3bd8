package app.video;

import com.facebook.msys.mca.Mailbox;

/**
 * Counterpart of AddMailboxListener. When the Mailbox result arrives, it removes the same
 * FetchServiceRef from the mailbox's listeners, found by identity because FetchServiceRef keeps
 * Object equality.
 */
public final class RemoveMailboxListener implements ResultCallback {
    public final FetchServiceRef listener;

    public RemoveMailboxListener(FetchServiceRef fetchServiceRef) {
        this.listener = fetchServiceRef;
    }

    @Override
    public final void onResult(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        FetchServiceRef fetchServiceRef = this.listener;
        mailbox.mStoredProcedureChangedListeners.remove(fetchServiceRef);
    }
}
