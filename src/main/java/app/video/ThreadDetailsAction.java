/*
 * Event handler that opens a thread from a profile menu context, reading the owner, context and
 * FreddieMessengerParams from the factory that created it. It builds a thread URI for group
 * threads or a user URI otherwise, adds the logger's entry point as a navigation trigger when
 * present, and launches an ACTION_VIEW intent. It then tells the owner's callback that details
 * were opened.
 */
package app.video;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.litho.ComponentAction;

public final class ThreadDetailsAction implements EventHandler {
    public final ThreadDetailsActionFactory factory;

    public ThreadDetailsAction(ThreadDetailsActionFactory factory) {
        this.factory = factory;
    }

    @Override
    public Object execute(ComponentAction action, Object state) {
        ProfileMenuContext owner = factory.owner;
        Context context = factory.context;
        FreddieMessengerParams params = factory.params;

        ThreadKey threadKey = params.threadKey;

        long threadId = threadKey.getId();
        boolean isGroupThread = threadKey.isGroupThread();
        String entrypoint = params.loggerParams.getEntryPoint();

        ThreadUriBuilder uriBuilder = (ThreadUriBuilder) ServiceLocator.get(4, 33878, owner.injector);
        Uri uri;
        if (isGroupThread) {
            uri = uriBuilder.buildThreadUri(threadId);
        } else {
            uri = uriBuilder.buildUserUri(Long.toString(threadId));
        }

        Bundle extras = new Bundle();
        if (entrypoint != null) {
            extras.putParcelable("entrypoint", NavigationTrigger.A00(entrypoint, null));
        }

        IntentSpec intent = new IntentSpec(Intent.ACTION_VIEW, 0, extras);
        IntentLauncher2 launcher = new IntentLauncher2(intent);

        launcher.launch(uri, context);

        owner.callback.onDetailsOpened();

        return null;
    }
}
