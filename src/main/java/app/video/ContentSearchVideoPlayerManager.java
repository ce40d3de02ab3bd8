/*
 * Chooses which search-result video autoplays. Callers put candidate views in mViews and call
 * scheduleUpdate. After a short delay a VideoPlaybackRunnable runs on the main scheduler, picks
 * the best visible view, pauses the earlier one and plays the winner. The chosen views are held
 * through weak references, so the manager does not keep them alive. One instance is kept per
 * injector scope.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@ContextScoped
public final class ContentSearchVideoPlayerManager {
    public static ScopeHolder instanceHolder;
    public WeakReference currentPlayer;
    private final ScheduledExecutorService executor;
    public WeakReference lastBestView;
    public ScheduledFuture pendingUpdate;
    public final BestViewFinder viewDetector;
    public final Set mViews = SetFactory.create();

    /**
     * Debounces updates: a pending run is cancelled without interrupting it, and a new run is
     * scheduled 80 ms out. Calls at 0, 50 and 100 ms therefore lead to a single run at about 180
     * ms.
     */
    public final void scheduleUpdate() {
        ScheduledFuture scheduledFuture = this.pendingUpdate;
        if (scheduledFuture != null) {
            scheduledFuture.cancel(false);
            this.pendingUpdate = null;
        }
        this.pendingUpdate = this.executor.schedule(new VideoPlaybackRunnable(this), 80L, TimeUnit.MILLISECONDS);
    }

    private ContentSearchVideoPlayerManager(InjectorContext injectorContext) {
        this.viewDetector = new BestViewFinder(injectorContext);
        this.executor = ExecutorsModule.getMainScheduler(injectorContext);
    }

    /**
     * Creation and lookup happen under the class lock. exitScope sits in finally, so the scope is
     * left even if construction throws.
     */
    public static final ContentSearchVideoPlayerManager getInstance(InjectorContext context) {
        ContentSearchVideoPlayerManager contentSearchVideoPlayerManager;
        synchronized (ContentSearchVideoPlayerManager.class) {
            instanceHolder = ScopeHolder.getOrCreate(instanceHolder);
            try {
                if (instanceHolder.needsCreate(context)) {
                    instanceHolder.value = new ContentSearchVideoPlayerManager((InjectorContext) instanceHolder.enterScope());
                }
                ScopeHolder scopeHolder = instanceHolder;
                contentSearchVideoPlayerManager = (ContentSearchVideoPlayerManager) scopeHolder.value;
            } finally {
                instanceHolder.exitScope();
            }
        }
        return contentSearchVideoPlayerManager;
    }
}
