/*
 * Adds a FetchServiceRef to a Mailbox's stored-procedure change listeners once the result arrives;
 * the result is cast to Mailbox, and any other type throws ClassCastException.
 */
package app.video;

import com.facebook.msys.mca.Mailbox;

public final class AddMailboxListener implements ResultCallback {
    public final FetchServiceRef listener;

    public AddMailboxListener(FetchServiceRef fetchServiceRef) {
        this.listener = fetchServiceRef;
    }

    @Override
    public final void onResult(Object obj) {
        Mailbox mailbox = (Mailbox) obj;
        FetchServiceRef fetchServiceRef = this.listener;
        mailbox.mStoredProcedureChangedListeners.add(fetchServiceRef);
    }
}
