package app.video;

import android.content.Context;

/**
 * The app choreographer's settings (service 34313), read from its config; the flags its users
 * read once are cached in the Boolean fields.
 */
public class ChoreographerExperiments {
    public final ScopedProvider provider;
    public final ScopedProvider injector;
    public Boolean runInline;
    public Boolean useAltExecutor;
    public Boolean deferSessionReady;

    public ChoreographerExperiments(InjectorLike injector) {
        this.provider = this.injector = new ScopedProvider(1, injector);
    }

    private AppChoreographerConfig config() {
        return AppChoreographerConfigReader.read((Context) ServiceLocator.lookup(41298, provider));
    }

    /** Whether UI loading is tracked by busy signals rather than by the choreographer's task list. */
    public boolean usesBusySignals() {
        return config().busySignalsEnabled;
    }

    /** How long a busy signal lasts unless it is ended first. */
    public long getSignalDelayMs() {
        return config().signalDelayMs;
    }
}
