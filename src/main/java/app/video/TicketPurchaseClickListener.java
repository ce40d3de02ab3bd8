/*
 * Logs a ticket purchase click, with the event id and host page URL, through
 * BrowserCallbackClient. When no client instance exists the click does nothing.
 */
package app.video;

import android.view.View;

import java.util.HashMap;

public final class TicketPurchaseClickListener implements View.OnClickListener {
    public final EventConsiderationController controller;

    public TicketPurchaseClickListener(EventConsiderationController eventConsiderationController) {
        this.controller = eventConsiderationController;
    }

    @Override
    public final void onClick(View view) {
        BrowserCallbackClient instance = BrowserCallbackClient.getInstance();
        if (instance != null) {
            EventConsiderationController eventConsiderationController = this.controller;
            String str = "EVENT_CONSIDERATION_TICKET_PURCHASE";
            HashMap hashMap = new HashMap<>();
            hashMap.put("EVENT_INAPPBROWSER_EVENT_ID", eventConsiderationController.eventId);
            // No navigation or status change happens here; the click is only reported.
            instance.logEventWithHost(str, hashMap, this.controller.host.getUrl());
        }
    }
}
