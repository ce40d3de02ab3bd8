/*
 * Listens to notification center events for one Mailbox and refetches thread data when relevant
 * stored procedures change. For each FetchServiceRef registered on the mailbox, it checks the
 * changed-procedure set in the notification map. When temp_message_list or one other named
 * procedure is in that set, it runs fetchThreads with reason 4 on that ref's service.
 */
package app.video;

import com.facebook.msys.mca.Mailbox;
import com.facebook.msys.mci.NotificationCenter;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class StoredProcedureNotificationCallback implements NotificationCenter.NotificationCallback {
    public final Mailbox mailbox;

    public StoredProcedureNotificationCallback(Mailbox mailbox) {
        this.mailbox = mailbox;
    }

    @Override
    public final void onNewNotification(String str, Object obj, Map map) {
        // Notifications without a map are ignored.
        if (map != null) {
            Set set = (Set) map.get("MCDNotificationKeyChangedStoredProcedures");
            Iterator it = ((ArrayList) this.mailbox.mStoredProcedureChangedListeners).iterator();
            while (it.hasNext()) {
                FetchServiceRef fetchServiceRef = (FetchServiceRef) it.next();
                if (set.contains("temp_message_list") || set.contains(ExtraObjectsMethodsForWeb.$const$string(286))) {
                    Preconditions.checkNotNull(fetchServiceRef.service.state);
                    ThreadViewFetchServiceImpl.fetchThreads(fetchServiceRef.service, 4);
                }
            }
        }
    }
}
