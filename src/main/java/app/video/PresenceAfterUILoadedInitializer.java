/*
 * App initializer whose init call starts the presence manager. The constructor rejects a null
 * manager with a NullPointerException. A volatile static instance field, initially null, sits
 * beside the injected singleton.
 */
package app.video;

import com.google.common.base.Preconditions;

import javax.inject.Singleton;

@Singleton
public final class PresenceAfterUILoadedInitializer implements AppInitializer {

    private final PresenceManager2 presenceManager;

    public static volatile PresenceAfterUILoadedInitializer instance = null;

    public PresenceAfterUILoadedInitializer(PresenceManager2 presenceManager) {
        Preconditions.checkNotNull(presenceManager);
        this.presenceManager = presenceManager;
    }

    public String getSimpleName() {
        return "PresenceAfterUILoadedInitializer";
    }

    public void init() {
        presenceManager.start();
    }
}
