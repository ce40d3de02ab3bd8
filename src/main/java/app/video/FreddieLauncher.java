/*
 * Builds a messenger intent from the params and starts it through a SecureContextHelper taken from
 * a one-slot scoped provider.
 */
package app.video;

import android.content.Context;

import com.facebook.content.SecureContextHelper;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

/**
 * Opens a messenger thread view with its params (service id 33266).
 */
public final class FreddieLauncher {
    private final ScopedProvider services;

    public FreddieLauncher(InjectorContext injector) {
        this.services = new ScopedProvider(1, injector);
    }

    /**
     * The helper is looked up on every launch (slot 0, id 32932), and the given context both
     * builds the intent and starts it.
     */
    public final void launch(Context context, FreddieMessengerParams params) {
        ((SecureContextHelper) ServiceLocator.get(0, 32932, this.services)).startActivity(MessengerIntents.createMessengerIntent(context, params), context);
    }
}
