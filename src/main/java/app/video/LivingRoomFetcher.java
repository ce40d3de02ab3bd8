/*
 * Runs one GraphQL lookup at a time, keyed by an id. start clears the DataProvider, records the id
 * in currentId, builds a fully cached query and submits it with a LivingRoomResultObserver and an
 * executor. The observer delivers results only while their id matches currentId. stop clears both
 * the id and the provider.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicReference;

public final class LivingRoomFetcher implements LivingRoomFetchListener {
    public FetchCallback callback;
    public ScopedProvider injector;
    /**
     * Id of the current request, or null while stopped. The result observer compares incoming
     * results against it.
     */
    public final AtomicReference currentId = new AtomicReference();

    public LivingRoomFetcher(InjectorContext gp) {
        this.injector = new ScopedProvider(2, gp);
    }

    public final void setCallback(FetchCallback fetchCallback) {
        this.callback = fetchCallback;
    }

    public final void start(String str, ViewerContext viewerContext) {
        // Nulling the id before clearing makes the observer drop any late result from the previous
        // request.
        this.currentId.set(null);
        ((DataProvider) ServiceLocator.getService(0, 33811, this.injector)).clear();
        this.currentId.set(str);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(282);
        query.setStringParam(str, 63);
        GraphQLRequest create = GraphQLRequest.create(query);
        create.setFetchPolicy(FetchPolicy.FULLY_CACHED);
        // A null viewer context leaves the request's own viewer context unchanged.
        if (viewerContext != null) {
            create.viewerContext = viewerContext;
        }
        ((DataProvider) ServiceLocator.getService(0, 33811, this.injector)).fetch(StringUtils.buildKey(str, ((Object) this).hashCode()), create, new LivingRoomResultObserver(this), (ExecutorService) ServiceLocator.getService(1, 34279, this.injector));
    }

    public final void stop() {
        this.currentId.set(null);
        ((DataProvider) ServiceLocator.getService(0, 33811, this.injector)).clear();
    }
}
