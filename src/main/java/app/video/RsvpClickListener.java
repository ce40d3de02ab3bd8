/*
 * Handles banner clicks in ticket mode, where the status toggles directly instead of through the
 * popup menu. It computes the next status from the one it was built with and logs the click. It
 * then records the old status as lastWatchStatus and redraws the banner through applyWatchStatus,
 * which attaches a new listener for the new status.
 */
package app.video;

import android.view.View;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

import java.util.HashMap;

public final class RsvpClickListener implements View.OnClickListener {
    public final EventConsiderationController controller;
    public final GraphQLEventWatchStatus status;
    public final GraphQLEventsLoggerActionTarget watchActionButtonLoggingTarget;

    public RsvpClickListener(EventConsiderationController eventConsiderationController, GraphQLEventWatchStatus graphQLEventWatchStatus, GraphQLEventsLoggerActionTarget graphQLEventsLoggerActionTarget) {
        this.controller = eventConsiderationController;
        this.status = graphQLEventWatchStatus;
        this.watchActionButtonLoggingTarget = graphQLEventsLoggerActionTarget;
    }

    @Override
    public final void onClick(View view) {
        GraphQLEventWatchStatus graphQLEventWatchStatus;
        BrowserCallbackClient instance = BrowserCallbackClient.getInstance();
        GraphQLEventWatchStatus graphQLEventWatchStatus2 = this.status;
        // Ordinals 1 and 3 go to A04, ordinal 2 goes to A05, and anything else goes to A03; for
        // example, a listener built at ordinal 2 switches the banner to A05.
        switch (graphQLEventWatchStatus2.ordinal()) {
            case 1:
            case 3:
                graphQLEventWatchStatus = GraphQLEventWatchStatus.A04;
                break;
            case 2:
                graphQLEventWatchStatus = GraphQLEventWatchStatus.A05;
                break;
            default:
                graphQLEventWatchStatus = GraphQLEventWatchStatus.A03;
                break;
        }
        // The RSVP event carries the new status. It is skipped when no client exists or when the
        // current status is A03; the action log below always runs.
        if (instance != null && !graphQLEventWatchStatus2.equals(GraphQLEventWatchStatus.A03)) {
            EventConsiderationController eventConsiderationController = this.controller;
            String graphQLEventWatchStatus3 = graphQLEventWatchStatus.toString();
            String str = "EVENT_CONSIDERATION_RSVP_CLICK";
            HashMap hashMap = new HashMap<>();
            hashMap.put("EVENT_INAPPBROWSER_EVENT_ID", eventConsiderationController.eventId);
            hashMap.put("EVENT_INAPPBROWSER_WATCH_STATUS", graphQLEventWatchStatus3);
            instance.logEventWithHost(str, hashMap, this.controller.host.getUrl());
        }
        EventConsiderationController.logEvent(this.controller, GraphQLEventsLoggerActionType.A05, this.watchActionButtonLoggingTarget);
        EventConsiderationController eventConsiderationController = this.controller;
        // lastWatchStatus must be set before applyWatchStatus changes watchStatus, so that a
        // failure notice can restore it.
        eventConsiderationController.lastWatchStatus = this.status;
        EventConsiderationController.applyWatchStatus(eventConsiderationController, graphQLEventWatchStatus);
    }
}
