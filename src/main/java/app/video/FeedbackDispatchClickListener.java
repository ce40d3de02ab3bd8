/*
 * Click handler that opens the send-feedback flow from a profile menu context, using the thread
 * key and entry point from FreddieMessengerParams. It first tells the owner's callback that
 * feedback was opened, then builds an integrity handle and looks up a feedback configuration keyed
 * by the thread summary's UI style. If the store reports the params' UI style as dismissed, it
 * only records the thread id as dismissed and stops. Otherwise it launches feedback, either
 * plainly or with the stored configuration.
 */
package app.video;

import android.content.Context;
import android.view.View;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaginginblue.threadview.features.report.model.SendFeedbackConfiguration;
import com.facebook.litho.ComponentContext;

public final class FeedbackDispatchClickListener implements View.OnClickListener {
    public final ProfileMenuContext owner;
    public final ComponentContext threadContext;
    public final ThreadInfo threadSummary;
    public final FreddieMessengerParams params;

    public FeedbackDispatchClickListener(ProfileMenuContext owner,
                                         ComponentContext threadContext,
                                         ThreadInfo threadSummary,
                                         FreddieMessengerParams params) {
        this.owner = owner;
        this.threadContext = threadContext;
        this.threadSummary = threadSummary;
        this.params = params;
    }

    @Override
    public void onClick(View v) {
        Context context = threadContext.context;

        // The owner's callback fires before any check, so it also runs on the dismissed path that
        // returns early.
        owner.callback.onFeedbackOpened();

        IntegrityBuilder integrityBuilder = new IntegrityBuilder("MibIntegrity", context);
        IntegrityHandle integrity = integrityBuilder.build();

        String loggingSource = threadSummary.messagingUiStyle;
        SendFeedbackConfiguration config = integrity.store.getConfiguration(loggingSource);

        IntegrityStore store = integrity.store;
        // From here loggingSource holds the params' UI style, not the summary's style that keyed
        // the configuration lookup above.
        loggingSource = params.messagingUiStyle;
        if (store.isDismissed(loggingSource)) {
            String threadIdStr = String.valueOf(params.threadKey.getId());
            store.markDismissed(loggingSource, threadIdStr);
            return;
        }

        // Without a stored configuration the launcher gets the raw thread id and group flag. With
        // one, the configuration's own fields are passed instead.
        if (config == null) {
            SendFeedbackLauncher launcher = (SendFeedbackLauncher) ServiceLocator.get(5, 25056, owner.injector);
            ThreadKey threadKey = params.threadKey;
            // params.entryPoint is passed as the logging value on both launch paths.
            launcher.launch(context, threadKey.getId(), threadKey.isGroupThread(), params.entryPoint);
        } else {
            SendFeedbackLauncher launcher = (SendFeedbackLauncher) ServiceLocator.get(5, 25056, owner.injector);
            launcher.launchWithConfiguration(context, config.A02, config.A01, config.A00, params.entryPoint);
        }
    }
}
