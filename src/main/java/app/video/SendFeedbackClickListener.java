/*
 * Click handler for the send-feedback item built by MessagingMenuController. It checks the
 * integrity store for the thread's UI style; if that style is dismissed, it records the dismissal
 * and stops. Otherwise it launches feedback, with or without the thread's stored configuration.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;

public final class SendFeedbackClickListener implements View.OnClickListener {
    public final MessagingMenuController controller;
    public final ThreadMenuParams thread;
    public final IntegrityHandle integrity;
    public final Context context;
    public final MenuCallback callback;

    public SendFeedbackClickListener(MessagingMenuController controller,
                                     ThreadMenuParams thread,
                                     IntegrityHandle integrity,
                                     Context context,
                                     MenuCallback callback) {
        this.controller = controller;
        this.thread = thread;
        this.integrity = integrity;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        SendFeedbackConfiguration config = thread.feedbackConfiguration;

        IntegrityStore store = integrity.store;
        String uiStyle = thread.messagingUiStyle;
        // The dismissed path returns before the callback, so the callback runs only when feedback
        // is launched.
        if (store.isDismissed(uiStyle)) {
            String threadIdStr = String.valueOf(thread.threadId);
            store.markDismissed(uiStyle, threadIdStr);
            return;
        }

        // Both paths pass thread.loggingSource. Only the configured path replaces the thread id
        // and group flag with the configuration's own fields.
        if (config == null) {
            SendFeedbackLauncher launcher = (SendFeedbackLauncher) ServiceLocator.get(5, 25056, controller.injector);
            launcher.launch(context, thread.threadId, thread.isGroupThread, thread.loggingSource);
        } else {
            SendFeedbackLauncher launcher = (SendFeedbackLauncher) ServiceLocator.get(5, 25056, controller.injector);
            launcher.launchWithConfiguration(context, config.A02, config.A01, config.A00, thread.loggingSource);
        }

        if (callback != null) {
            callback.onComplete();
        }
    }
}
