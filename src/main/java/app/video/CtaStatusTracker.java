/*
 * Tracks call-to-action user statuses per CTA id for one context, plus the ids that have been
 * marked pending. Construction registers a completion observer, an update observer and a refresh
 * listener on the block event bus, each holding this tracker. fetchCtaStatus seeds the status map
 * from the model and starts one data request per id, running its callback on the executor from
 * mUIThreadExecutor. isCtaResolved and markCtaPending read that map to decide whether an id still
 * needs handling.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLInstantArticleCTAUserStatus;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.inject.ContextScoped;
import com.facebook.richdocument.logging.RichDocumentSessionTracker;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

@ContextScoped
public final class CtaStatusTracker {
    public static final String LOG_PREFIX = "InstantArticleCTAStatusTracker/";
    private static ScopeHolder sScopeHolder;
    public final BlockEventBus mEventBus;
    private final BaseCtaObserver mEventObserver = new CtaUpdateObserver(this);
    /**
     * Maps each CTA id to its latest known status. An id present with a null status still counts
     * as fetched.
     */
    public final Map mInstantArticleCTAStatuses = new HashMap<>();
    /**
     * Holds the ids handed out by markCtaPending; this class never removes entries.
     */
    public final Set mPendingCtas = new HashSet<>();
    private final RefreshSubscriber mQuickRefreshObserver = new CtaRefreshListener(this);
    public final ServiceProvider mRequestProvider;
    private final RichDocumentSessionTracker mStore;
    public final ServiceProvider mUIThreadExecutor;

    /**
     * Created at most once per scope under the class lock, and built with the injector returned by
     * enterScope.
     */
    public static final CtaStatusTracker getInstance(InjectorContext injector) {
        synchronized (CtaStatusTracker.class) {
            sScopeHolder = ScopeHolder.getOrCreate(sScopeHolder);
            ScopeHolder scopeHolder = sScopeHolder;
            try {
                if (scopeHolder.needsCreate(injector)) {
                    InjectorContext scopedInjector = (InjectorContext) sScopeHolder.enterScope();
                    ScopeHolder holder = sScopeHolder;
                    holder.value = new CtaStatusTracker(BlockEventBus.get(scopedInjector), RichDocumentSessionTracker.getInstance(scopedInjector), ServiceLocator.getProvider(33811, scopedInjector), ServiceLocator.getProvider(34310, scopedInjector));
                }
                ScopeHolder result = sScopeHolder;
                return (CtaStatusTracker) result.value;
            } finally {
                sScopeHolder.exitScope();
            }
        }
    }

    public final String getCurrentArticleId() {
        // Returns the session tracker's current article id, or null when it has none.
        if (this.mStore.instantArticleId != null) {
            return this.mStore.instantArticleId;
        }
        return null;
    }

    private CtaStatusTracker(BlockEventBus eventBus, RichDocumentSessionTracker pageView, ServiceProvider provider, ServiceProvider uIThreadExecutor) {
        CtaCompletionObserver ctaCompletionObserver = new CtaCompletionObserver(this);
        this.mStore = pageView;
        this.mRequestProvider = provider;
        this.mUIThreadExecutor = uIThreadExecutor;
        this.mEventBus = eventBus;
        ((BlockEventBus) this.mEventBus).register(ctaCompletionObserver);
        ((BlockEventBus) this.mEventBus).register(this.mEventObserver);
        ((BlockEventBus) this.mEventBus).register(this.mQuickRefreshObserver);
    }

    public final void fetchCtaStatus(GSTModelShape1S0000000 cta) {
        String id = cta.getFieldString(242);
        // Only the first call for an id seeds the map and starts a fetch; later calls for the same
        // id do nothing.
        if (!this.mInstantArticleCTAStatuses.containsKey(id)) {
            this.mInstantArticleCTAStatuses.put(id, cta.getCtaUserStatus());
            // The request key is the prefix plus the id, for example
            // InstantArticleCTAStatusTracker/42 for id 42. Both providers are resolved again on
            // each fetch.
            CtaStatusFetchCallback callback = new CtaStatusFetchCallback(this);
            ((DataProvider) this.mRequestProvider.get()).fetch(StringUtils.concat(LOG_PREFIX, cta.getFieldString(242)), cta, callback, (Executor) this.mUIThreadExecutor.get());
        }
    }

    public final boolean isCtaResolved(String ctaId) {
        GraphQLInstantArticleCTAUserStatus ctaUserStatus = (GraphQLInstantArticleCTAUserStatus) this.mInstantArticleCTAStatuses.get(ctaId);
        // Unknown ids and null statuses read as unresolved.
        return ctaUserStatus == GraphQLInstantArticleCTAUserStatus.A01 || ctaUserStatus == GraphQLInstantArticleCTAUserStatus.A02;
    }

    public final boolean markCtaPending(String ctaId) {
        // Returns true only the first time an unresolved id is marked; resolved or already pending
        // ids give false.
        if (isCtaResolved(ctaId) || this.mPendingCtas.contains(ctaId)) {
            return false;
        }
        this.mPendingCtas.add(ctaId);
        return true;
    }
}
