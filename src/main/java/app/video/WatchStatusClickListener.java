/*
 * Handles a choice in the watch-status popup; each of the three popup entries gets one instance
 * with a fixed target status. A click saves the current status for rollback, swaps which popup
 * entry is hidden, redraws the banner, logs the RSVP choice and closes the popup.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;

import java.util.HashMap;

public final class WatchStatusClickListener implements View.OnClickListener {
    public final EventConsiderationController controller;
    private final GraphQLEventWatchStatus status;

    public WatchStatusClickListener(EventConsiderationController eventConsiderationController, GraphQLEventWatchStatus graphQLEventWatchStatus) {
        this.controller = eventConsiderationController;
        this.status = graphQLEventWatchStatus;
    }

    @Override
    public final void onClick(View view) {
        // This is saved even when the update below is skipped, so lastWatchStatus holds the status
        // shown at the latest click.
        this.controller.lastWatchStatus = this.controller.watchStatus;
        BrowserCallbackClient instance = BrowserCallbackClient.getInstance();
        if (!(instance == null || this.status.equals(GraphQLEventWatchStatus.A03))) {
            // Re-shows the entry for the old status and hides the new one before applyWatchStatus
            // replaces watchStatus.
            EventConsiderationController.updatePopupOptions(this.controller, this.controller.watchStatus, true);
            EventConsiderationController.updatePopupOptions(this.controller, this.status, false);
            EventConsiderationController.applyWatchStatus(this.controller, this.status);
            EventConsiderationController eventConsiderationController = this.controller;
            String graphQLEventWatchStatus = this.status.toString();
            String str = "EVENT_CONSIDERATION_RSVP_CLICK";
            HashMap hashMap = new HashMap<>();
            hashMap.put("EVENT_INAPPBROWSER_EVENT_ID", eventConsiderationController.eventId);
            hashMap.put("EVENT_INAPPBROWSER_WATCH_STATUS", graphQLEventWatchStatus);
            instance.logEventWithHost(str, hashMap, this.controller.host.getUrl());
        }
        // Runs in every case, including when no client exists; in the shown code only the popup's
        // entries carry this listener.
        this.controller.popupWindow.dismiss();
    }
}
