package app.video;

import java.util.HashMap;
import java.util.Map;

/**
 * Work that waits for the user to unlock the device (credential-protected storage becomes
 * readable). Each handler is kept under its name until UserUnlockReceiver runs it.
 */
public final class UserUnlockHandler {
    public static final Object LOCK = new Object();
    public static final Map INSTANCES = new HashMap();
    private final Runnable action;

    public UserUnlockHandler(String name, Runnable action) {
        this.action = action;
        synchronized (LOCK) {
            INSTANCES.put(name, this);
        }
    }

    public static void onUserUnlocked(UserUnlockHandler handler) {
        handler.action.run();
    }
}
