/*
 * Forwards setCallback, start and stop to a LivingRoomFetcher, fetching it from the service
 * locator on each call instead of keeping a reference.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

public final class LivingRoomFetcherDelegate implements LivingRoomFetchListener {
    private ScopedProvider injector;

    public LivingRoomFetcherDelegate(InjectorContext gp) {
        this.injector = new ScopedProvider(1, gp);
    }

    public final void setCallback(FetchCallback fetchCallback) {
        ((LivingRoomFetcher) ServiceLocator.getService(0, 32996, this.injector)).setCallback(fetchCallback);
    }

    public final void start(String str, ViewerContext viewerContext) {
        ((LivingRoomFetcher) ServiceLocator.getService(0, 32996, this.injector)).start(str, viewerContext);
    }

    public final void stop() {
        ((LivingRoomFetcher) ServiceLocator.getService(0, 32996, this.injector)).stop();
    }
}
