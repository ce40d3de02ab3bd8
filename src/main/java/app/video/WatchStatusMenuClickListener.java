/*
 * Opens the watch-status popup above the banner. The first click builds the popup on the
 * controller, wires its three entries to WatchStatusClickListener with fixed statuses, and hides
 * the entry for the status this listener was built with. Later clicks reuse that popup, whose
 * entries WatchStatusClickListener and RestoreWatchStatusTask keep in step. Every click logs an
 * A05 action against the banner's logging target.
 */
package app.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.facebook.graphql.enums.GraphQLEventWatchStatus;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionTarget;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionType;

public final class WatchStatusMenuClickListener implements View.OnClickListener {
    public final EventConsiderationController controller;
    public final GraphQLEventsLoggerActionTarget watchActionButtonLoggingTarget;
    /**
     * Consulted only when the popup is first built; after that, which entries are visible depends
     * on later status changes.
     */
    public final GraphQLEventWatchStatus currentWatchStatus;

    public WatchStatusMenuClickListener(EventConsiderationController eventConsiderationController, GraphQLEventsLoggerActionTarget graphQLEventsLoggerActionTarget, GraphQLEventWatchStatus graphQLEventWatchStatus) {
        this.controller = eventConsiderationController;
        this.watchActionButtonLoggingTarget = graphQLEventsLoggerActionTarget;
        this.currentWatchStatus = graphQLEventWatchStatus;
    }

    @Override
    public final void onClick(View view) {
        EventConsiderationController.logEvent(this.controller, GraphQLEventsLoggerActionType.A05, this.watchActionButtonLoggingTarget);
        EventConsiderationController eventConsiderationController = this.controller;
        GraphQLEventWatchStatus graphQLEventWatchStatus = this.currentWatchStatus;
        if (eventConsiderationController.popupWindow == null) {
            eventConsiderationController.popupWindow = new PopupWindow(eventConsiderationController.context);
            eventConsiderationController.popupWindow.setAnimationStyle(android.R.style.Animation_Dialog);
            // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the popup sizes to its content.
            eventConsiderationController.popupWindow.setWidth(-2);
            eventConsiderationController.popupWindow.setHeight(-2);
            // The controller view is passed only to supply layout parameters; false keeps the
            // inflated content unattached to it.
            eventConsiderationController.popupWindow.setContentView(LayoutInflater.from(eventConsiderationController.context).inflate(2132410598, (ViewGroup) eventConsiderationController.view, false));
            eventConsiderationController.popupWindow.setOutsideTouchable(true);
            eventConsiderationController.popupWindow.setFocusable(true);
            eventConsiderationController.popupWindow.setTouchable(true);
            eventConsiderationController.popupWindow.setBackgroundDrawable(null);
            View contentView = eventConsiderationController.popupWindow.getContentView();
            contentView.findViewById(2131363951).setOnClickListener(new WatchStatusClickListener(eventConsiderationController, GraphQLEventWatchStatus.A05));
            contentView.findViewById(2131363948).setOnClickListener(new WatchStatusClickListener(eventConsiderationController, GraphQLEventWatchStatus.A02));
            contentView.findViewById(2131363954).setOnClickListener(new WatchStatusClickListener(eventConsiderationController, GraphQLEventWatchStatus.A04));
            EventConsiderationController.updatePopupOptions(eventConsiderationController, graphQLEventWatchStatus, false);
        }
        int[] iArr = new int[2];
        view.getLocationOnScreen(iArr);
        // measure(0, 0) passes UNSPECIFIED specs, so the measured size is the content's natural
        // size, which the placement needs before the popup is shown.
        eventConsiderationController.popupWindow.getContentView().measure(0, 0);
        // Gravity 0 places the popup by absolute screen coordinates: its right edge lines up with
        // the clicked view's right edge and its bottom with the view's top. Example: a view at x
        // 100 and y 800 with width 200, and a popup 150 wide and 300 tall, give x 150 and y 500.
        eventConsiderationController.popupWindow.showAtLocation(eventConsiderationController.view, 0, (iArr[0] + view.getWidth()) - eventConsiderationController.popupWindow.getContentView().getMeasuredWidth(), iArr[1] - eventConsiderationController.popupWindow.getContentView().getMeasuredHeight());
    }
}
