/*
 * Click handler for the open-thread item: it builds a thread URI for group threads or a user URI
 * for one-to-one threads from threadId, attaches the optional entrypoint as a navigation trigger,
 * launches an ACTION_VIEW intent for that URI, and then notifies the optional callback.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.facebook.messaging.send.trigger.NavigationTrigger;

public final class OpenThreadClickListener implements View.OnClickListener {
    public final MessagingMenuController controller;
    public final Context context;
    public final ThreadMenuParams thread;
    public final MenuCallback callback;

    public OpenThreadClickListener(MessagingMenuController controller,
                                   Context context,
                                   ThreadMenuParams thread,
                                   MenuCallback callback) {
        this.controller = controller;
        this.context = context;
        this.thread = thread;
        this.callback = callback;
    }

    @Override
    public void onClick(View v) {
        long threadId = thread.threadId;

        boolean isGroupThread = thread.isGroupThread;
        String entrypoint = thread.entrypoint;

        ThreadUriBuilder uriBuilder = (ThreadUriBuilder) ServiceLocator.get(4, 33878, controller.injector);
        Uri uri;
        // Group threads are addressed by the numeric id and one-to-one threads by the id as a
        // decimal string; for example, 123 becomes "123".
        if (isGroupThread) {
            uri = uriBuilder.buildThreadUri(threadId);
        } else {
            uri = uriBuilder.buildUserUri(Long.toString(threadId));
        }

        Bundle extras = new Bundle();
        // Without an entrypoint the extras bundle stays empty but is still passed to the intent.
        if (entrypoint != null) {
            extras.putParcelable("entrypoint", NavigationTrigger.A00(entrypoint, null));
        }

        IntentSpec intent = new IntentSpec(Intent.ACTION_VIEW, 0, extras);
        IntentLauncher2 launcher = new IntentLauncher2(intent);

        launcher.launch(uri, context);

        if (callback != null) {
            callback.onComplete();
        }
    }
}
