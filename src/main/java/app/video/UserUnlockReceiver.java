/*
 * Registers one process-wide receiver for the user-unlocked broadcast. When it fires, it calls
 * onUserUnlocked for each handler in UserUnlockHandler.INSTANCES, then unregisters itself.
 */
package app.video;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Collection;
import java.util.concurrent.atomic.AtomicReference;

/**
 * BroadcastReceiver that listens once for ACTION_USER_UNLOCKED broadcasts and
 * notifies every registered handler.
 */
public final class UserUnlockReceiver extends BroadcastReceiver {
    private static AtomicReference instance = new AtomicReference();
    public final Context context;

    private UserUnlockReceiver(Context appContext) {
        this.context = appContext;
    }

    public static void register(Context appContext) {
        if (instance.get() != null) {
            return;
        }
        UserUnlockReceiver receiver = new UserUnlockReceiver(appContext);
        // If two threads race past the null check, only the compareAndSet winner registers. The
        // loser's receiver is dropped.
        if (instance.compareAndSet(null, receiver)) {
            appContext.registerReceiver(receiver, new IntentFilter("android.intent.action.USER_UNLOCKED"));
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        synchronized (UserUnlockHandler.LOCK) {
            for (UserUnlockHandler handler : (Collection<UserUnlockHandler>) (Collection) UserUnlockHandler.INSTANCES.values()) {
                UserUnlockHandler.onUserUnlocked(handler);
            }
        }
        // instance is not cleared here, so later calls to register return early and do not
        // register again.
        this.context.unregisterReceiver(this);
    }
}
