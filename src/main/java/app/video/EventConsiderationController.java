/*
 * Hosts the event consideration banner inside the in-app browser and owns the watch-status state
 * that the task and listener classes share. onCreate logs a fetch request. onHandleIntent accepts
 * either a model to display, posted as ConsiderationDisplayTask, or a failure notice, posted as
 * RestoreWatchStatusTask; both are posted on the main looper. applyWatchStatus redraws the banner
 * for a status and picks its click handler, updatePopupOptions shows or hides entries in the
 * status popup, and logEvent sends analytics through BrowserCallbackClient. watchStatus is the
 * status on screen, and lastWatchStatus is the one to return to if an update fails.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.facebook.browser.lite.extensions.events.EventConsiderationModel;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

import java.util.HashMap;
import androidx.core.content.ContextCompat;

public final class EventConsiderationController extends BrowserExtension implements ConsiderationFetchListener, BrowserEventListener {
    /**
     * Created lazily by WatchStatusMenuClickListener; it stays null until the menu is first
     * opened, and updatePopupOptions does nothing while it is null.
     */
    public PopupWindow popupWindow;
    /**
     * Set from the model's A09 by ConsiderationDisplayTask; when true, banner clicks toggle the
     * status through RsvpClickListener instead of opening the popup.
     */
    public boolean ticketPurchase = false;
    public GraphQLEventWatchStatus watchStatus;
    /**
     * Both fields start as A04; lastWatchStatus is overwritten before each change so
     * RestoreWatchStatusTask can roll back.
     */
    public GraphQLEventWatchStatus lastWatchStatus = watchStatus = GraphQLEventWatchStatus.A04;
    public final String eventId;

    public EventConsiderationController(String str, Context context) {
        this.eventId = str;
        this.context = context;
    }

    /**
     * The arguments are resource ids, in order: action text, text colour, icon, icon tint colour
     * and container background.
     */
    private void bindBanner(int i, int i2, int i3, int i4, int i5) {
        BannerIcon bannerIcon = (BannerIcon) this.view.findViewById(2131363944);
        TextView actionTextView = (TextView) this.view.findViewById(2131363945);
        TextView actionTextView2 = actionTextView;
        actionTextView.requestLayout();
        BannerContainer bannerContainer = (BannerContainer) this.view.findViewById(2131363943);
        actionTextView2.setText(i);
        actionTextView2.setTextColor(ContextCompat.getColor(this.context, i2));
        bannerIcon.setImageResource(i3);
        bannerIcon.setTintList(ColorStateList.valueOf(ContextCompat.getColor(this.context, i4)));
        bannerContainer.setBackgroundResource(i5);
    }

    /**
     * Records the status first, then styles the banner and logs an impression for ordinals 1 to 3.
     * Any other ordinal hides the banner and returns without attaching a listener. The click
     * listeners and RestoreWatchStatusTask rely on this method to update watchStatus.
     */
    public static void applyWatchStatus(EventConsiderationController eventConsiderationController, GraphQLEventWatchStatus graphQLEventWatchStatus) {
        eventConsiderationController.watchStatus = graphQLEventWatchStatus;
        View view = eventConsiderationController.view;
        BannerContainer bannerContainer = (BannerContainer) view.findViewById(2131363943);
        GraphQLEventsLoggerActionTarget loggingTarget;
        switch (graphQLEventWatchStatus.ordinal()) {
            case 1:
                eventConsiderationController.bindBanner(2131886135, 2131099682, 2131234032, 2131099682, 2132214111);
                logEvent(eventConsiderationController, GraphQLEventsLoggerActionType.A2j, GraphQLEventsLoggerActionTarget.A2q);
                loggingTarget = GraphQLEventsLoggerActionTarget.A2q;
                break;
            case 2:
                eventConsiderationController.bindBanner(2131886135, 2131099732, 2131234038, 2131099732, 2132214110);
                logEvent(eventConsiderationController, GraphQLEventsLoggerActionType.A2j, GraphQLEventsLoggerActionTarget.A48);
                loggingTarget = GraphQLEventsLoggerActionTarget.A48;
                break;
            case 3:
                eventConsiderationController.bindBanner(2131886134, 2131099682, 2131232050, 2131099682, 2132214111);
                logEvent(eventConsiderationController, GraphQLEventsLoggerActionType.A2j, GraphQLEventsLoggerActionTarget.A2M);
                loggingTarget = GraphQLEventsLoggerActionTarget.A2M;
                break;
            default:
                bannerContainer.setVisibility(8);
                return;
        }
        // The loggingTarget chosen above is passed on, so a click is logged against the same
        // target as the impression.
        if (!eventConsiderationController.ticketPurchase) {
            bannerContainer.setOnClickListener(new WatchStatusMenuClickListener(eventConsiderationController, loggingTarget, graphQLEventWatchStatus));
            return;
        }
        bannerContainer.setOnClickListener(new RsvpClickListener(eventConsiderationController, graphQLEventWatchStatus, loggingTarget));
    }

    /**
     * A true flag shows the popup entry for the status (0, View.VISIBLE) and false hides it (8,
     * View.GONE). For ordinals 1 and 3, hiding also sets a shared label view to a status-specific
     * string; showing leaves the label unchanged because i2 stays 0. Ordinal 2 only toggles its
     * entry, and other ordinals change nothing.
     */
    public static void updatePopupOptions(EventConsiderationController eventConsiderationController, GraphQLEventWatchStatus graphQLEventWatchStatus, boolean z) {
        if (eventConsiderationController.popupWindow != null) {
            int i;
            View contentView = eventConsiderationController.popupWindow.getContentView();
            if (z) {
                i = 0;
            } else {
                i = 8;
            }
            int i2;
            switch (graphQLEventWatchStatus.ordinal()) {
                case 1:
                    contentView.findViewById(2131363951).setVisibility(i);
                    i2 = z ? 0 : 2131886137;
                    break;
                case 2:
                    contentView.findViewById(2131363954).setVisibility(i);
                    return;
                case 3:
                    contentView.findViewById(2131363948).setVisibility(i);
                    i2 = z ? 0 : 2131886136;
                    break;
                default:
                    return;
            }
            if (i2 != 0) {
                ((TextView) contentView.findViewById(2131363956)).setText(i2);
            }
        }
    }

    /**
     * Does nothing when there is no BrowserCallbackClient instance; otherwise it sends one
     * event_inappbrowser_log entry keyed by this controller's event id, with the given action type
     * and target.
     */
    public static void logEvent(EventConsiderationController eventConsiderationController, GraphQLEventsLoggerActionType graphQLEventsLoggerActionType, GraphQLEventsLoggerActionTarget graphQLEventsLoggerActionTarget) {
        BrowserCallbackClient instance = BrowserCallbackClient.getInstance();
        if (instance != null) {
            String str = "event_inappbrowser_log";
            HashMap hashMap = new HashMap<>();
            hashMap.put("EVENT_INAPPBROWSER_EVENT_ID", eventConsiderationController.eventId);
            hashMap.put("event_inappbrowser_event_action_type", graphQLEventsLoggerActionType);
            hashMap.put("event_inappbrowser_event_action_target", graphQLEventsLoggerActionTarget);
            instance.logEvent(str, hashMap);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Reports the fetch request together with the host page URL, so host must already be set
        // when onCreate runs.
        BrowserCallbackClient instance = BrowserCallbackClient.getInstance();
        if (instance != null) {
            String str = "EVENT_CONSIDERATION_FETCH";
            HashMap hashMap = new HashMap<>();
            hashMap.put("EVENT_INAPPBROWSER_EVENT_ID", this.eventId);
            BrowserWrapper browserWrapper = this.host;
            instance.logEventWithHost(str, hashMap, browserWrapper.getUrl());
        }
    }

    @Override
    public final boolean onHandleIntent(String str, Intent intent) {
        // The failure action rolls the banner and popup back to lastWatchStatus; the restore is
        // posted because it touches views.
        if (str.equals("UPDATE_EVENT_UPDATE_EVENT_INAPPBROWSER_WATCH_STATUS_FAIL")) {
            new Handler(Looper.getMainLooper()).post(new RestoreWatchStatusTask(this));
            return true;
        }
        EventConsiderationModel eventConsiderationModel2 = (EventConsiderationModel) intent.getParcelableExtra("BrowserLiteIntent.EXTRA_EVENT_CONSIDERATION_MODEL");
        boolean z = false;
        // Only a GET_EVENT_CONSIDERATION_DATA intent is handled, and only when its model has
        // non-empty A05 and A07 (the two texts the display task always sets) and A0A is false.
        // Anything else returns false, reporting the intent as not handled.
        if (str.equals("GET_EVENT_CONSIDERATION_DATA") && eventConsiderationModel2 != null && !StringUtil.isEmpty(eventConsiderationModel2.A05) && !StringUtil.isEmpty(eventConsiderationModel2.A07)) {
            z = !eventConsiderationModel2.A0A;
        }
        if (!z) {
            return false;
        }
        EventConsiderationModel eventConsiderationModel3 = (EventConsiderationModel) intent.getParcelableExtra("BrowserLiteIntent.EXTRA_EVENT_CONSIDERATION_MODEL");
        // View inflation happens in ConsiderationDisplayTask, which is posted to the main looper
        // so it runs on the UI thread whichever thread delivered the intent.
        new Handler(Looper.getMainLooper()).post(new ConsiderationDisplayTask(this, eventConsiderationModel3));
        return true;
    }
}
