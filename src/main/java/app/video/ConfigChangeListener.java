/*
 * Forwards a session-ready signal to an InteractionCallback when a choreographer stage is reached.
 * The signal goes either directly on the calling thread or, when an experiment flag is set,
 * through a SessionReadyRunnable posted to a background poster that carries the cache-empty flag.
 */
package app.video;

import android.content.Context;

public final class ConfigChangeListener implements AppChoreographerStageListener {
    public final InteractionCallback callback;
    public final UserInteractionController settingsHelper;

    public ConfigChangeListener(UserInteractionController settingsHelper, InteractionCallback callback) {
        this.settingsHelper = settingsHelper;
        this.callback = callback;
    }

    @Override
    public final void onStageReached(boolean isMobileConfigCacheEmpty, boolean isLoggedOut) {
        ChoreographerExperiments experiments = (ChoreographerExperiments) ServiceLocator.get(4, 34313, this.settingsHelper.serviceContainer);
        // A null value means the flag has not been read yet; the first call reads it from config
        // and stores it on the shared experiments object, so later calls skip the read.
        if (experiments.deferSessionReady == null) {
            experiments.deferSessionReady = AppChoreographerConfigReader.read((Context) ServiceLocator.getUnscoped(41298, experiments.injector)).deferSessionReadyEnabled;
        }
        if (experiments.deferSessionReady) {
            SessionReadyRunnable runnable = new SessionReadyRunnable(this, isMobileConfigCacheEmpty);
            ((BackgroundThreadPoster) ServiceLocator.get(2, 24946, this.settingsHelper.serviceContainer)).post(runnable);
            return;
        }
        // Without deferral the callback runs synchronously on the thread that reported the stage.
        this.callback.onSessionReady(isMobileConfigCacheEmpty);
    }
}
