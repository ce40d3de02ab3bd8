/*
 * Handles a server-driven action that sends a PQI message to a page after a cancellable delay.
 * performAction validates the page id, stores the ids in the shared state, shows a banner with a
 * cancel button, and schedules the send runnable 5000 ms later. The cancel listener, the runnable
 * and the callback all share the one state object created in the constructor.
 */
package app.video;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.concurrent.TimeUnit;
import android.widget.TextView;

public final class SendPagePqiMessageAction extends ServerActionHandler {
    private final ComponentProps actionParams;
    private final PagePqiSendState state;
    private final ErrorReporter3 logger;

    public SendPagePqiMessageAction(InjectorContext context, ComponentProps actionParams, ActionContext componentContext) {
        super(actionParams, componentContext);
        this.state = new PagePqiSendState(context);
        this.logger = ErrorReporterProvider.get(context);
        this.actionParams = actionParams;
    }

    public final void performAction(ActionContext context) {
        String userId = actionParams.getString(35);
        // A missing page id yields -1, so the check below rejects it and logs "Unable to perform
        // action because of invalid page id: -1".
        Long pageId = actionParams.getLong(36, -1L);
        String pqiType = actionParams.getString(38);

        if (pageId.longValue() < 0) {
            logger.logError("FBSendPagePqiMessageAction", "Unable to perform action because of invalid page id: " + pageId);
            return;
        }

        PagePqiSendState state = this.state;
        Context androidContext = context.androidContext;
        long pageIdLong = pageId.longValue();
        state.userId = userId;
        // The id is kept as a string because both the mutation input and the callback's page
        // comparison use strings.
        state.pageId = Long.toString(pageIdLong);
        state.pqiType = pqiType;

        View dialogView = LayoutInflater.from(androidContext).inflate(2132346352, null, false);
        ((TextView) dialogView.findViewById(2131367383)).setText(dialogView.getResources().getString(2131894520));

        AttributedTextButton cancelButton = (AttributedTextButton) dialogView.findViewById(2131367382);
        cancelButton.setText(dialogView.getResources().getString(2131894519));

        // The dialog is created before the cancel listener is attached, because the listener
        // dismisses state.dialog.
        state.dialog = state.bannerFactory.create(dialogView, 5000);
        cancelButton.setOnClickListener(new PagePqiCancelClickListener(state));
        state.dialog.show();

        // The message is only sent if the user does not cancel within the delay
        state.scheduledExecutor.schedule(new PagePqiSendMessageRunnable(state), 5000, TimeUnit.MILLISECONDS);
    }
}
