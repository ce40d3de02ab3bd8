/*
 * Wires a query controller into a section's lifecycle and turns the stored fetch results into a
 * SectionTree. createController builds a QueryController from the section's query props and
 * resolved services. startFetch attaches the state's ServiceListener to that controller and
 * fetches only if the controller is not yet initialized; resumeFetch always refetches, and
 * detachListener undoes the attachment. Fetch results kept in RootQueryState are packaged by
 * createMutation into a RootQueryResult and dispatched to the lifecycle action, whose dispatcher
 * returns the tree. copyController and copyState carry the controller and state objects from one
 * section instance to another, so a rebuilt section keeps using the same fetch.
 */
package app.video;

import com.google.common.base.Preconditions;
import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphservice.interfaces.Summary;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.StateContainer;
import com.facebook.litho.SectionContext;
import com.facebook.litho.StateHolder;
import com.facebook.litho.ComponentUtils;
import com.facebook.litho.ComparableSection;
import com.facebook.litho.SectionTree;

/**
 * The annotated public fields act as props and the private RootQueryState holds the state;
 * isEquivalentTo compares both groups, but not the providers, lifecycle or controller.
 */
public final class RootQuerySection extends ComparableSection {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public HeaderProps graphQLQuery;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FetchPolicy fetchPolicy;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public QueryParams queryParams;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String queryName;
    /**
     * Set to -1 by the constructor unless a caller assigns it, and handed unchanged to the
     * QueryController by createController.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public long cacheDuration;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public OperationName traceKey;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ViewerContext viewerContext;
    /**
     * createMutation reads this field from the section held by the SectionContext, not from the
     * instance the method runs on.
     */
    public ComponentAction lifecycle;
    public ServiceProvider dataProvider;

    /**
     * makeShallowCopy replaces this with a new, empty RootQueryState when deep is false; initState
     * or copyState then fill it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    private RootQueryState state;
    public ServiceProvider fetchProvider;
    public ScopedProvider loggerProvider;
    /**
     * Null until createController or copyController sets it, and startFetch, resumeFetch and
     * detachListener do nothing while it is null.
     */
    public QueryController controller;

    /**
     * The providers are looked up once from the context's ServiceLocator; the logger and data
     * provider instances are only taken from them later, in createController.
     */
    public RootQuerySection(Context context) {
        super("GraphQLRootQuerySection");
        this.cacheDuration = -1;
        ServiceLocator serviceLocator = ServiceLocator.get(context);
        this.loggerProvider = new ScopedProvider(2, serviceLocator);
        this.dataProvider = ServiceLocator.getProvider(33811, serviceLocator);
        this.fetchProvider = ServiceLocator.getProvider(34272, serviceLocator);
        this.state = new RootQueryState();
    }

    /**
     * Returns the controller of the given section, not this one's; any section of another class
     * fails the cast with ClassCastException.
     */
    public final Object getControllerKey(ComparableSection component) {
        return ((RootQuerySection) component).controller;
    }

    /**
     * Copies from the first section into the second, so the new section reuses the existing
     * controller, and whatever fetch it already holds, instead of needing a new one.
     */
    public final void copyController(SectionContext c1, ComparableSection component, ComparableSection component1) {
        RootQuerySection rootQuerySection = (RootQuerySection) component;
        RootQuerySection rootQuerySection1 = (RootQuerySection) component1;
        rootQuerySection1.controller = rootQuerySection.controller;
    }

    /**
     * Attaches the listener and starts a fetch only when the controller reports it is not
     * initialized; with a null controller nothing happens, not even the listener update.
     */
    public final void startFetch(SectionContext c) {
        boolean isInitialized = true;

        QueryController controller = this.controller;
        ServiceListener serviceListener = this.state.serviceListener;
        HeaderProps headerProps = this.graphQLQuery;

        if (controller != null) {
            // The context and query are written into the listener, each under the listener's lock,
            // before setListener, so the controller gets a listener that already holds both.
            synchronized (serviceListener) {
                serviceListener.context = c;
            }

            synchronized (serviceListener) {
                serviceListener.graphQLQuery = headerProps;
            }
            controller.setListener(serviceListener);
            // The flag is read under the controller's lock, the same lock resumeFetch uses when it
            // clears the flag.
            synchronized (controller) {
                isInitialized = controller.initialized;
            } if (!isInitialized) {
                // The loading event is dispatched before the fetch is issued.
                ComponentUtils.dispatchLoadingEvent(c, false, UpdateReason.LOADING, null);
                FetchPolicy policy = controller.fetchPolicy;
                // A controller without a policy uses FULLY_CACHED here, while resumeFetch falls
                // back to FETCH_AND_FILL.
                if (policy == null) {
                    policy = FetchPolicy.FULLY_CACHED;
                } QueryController.fetch(controller, policy);
            }
        }
    }

    /**
     * A null registry leaves graphQLQuery as it was; otherwise graphQLQuery is overwritten with
     * whatever the registry returns for HeaderProps.
     */
    public final void bindQuery(ModelRegistry modelRegistry) {
        if (modelRegistry == null) {
            return;
        } this.graphQLQuery = (HeaderProps) modelRegistry.get(HeaderProps.class);
    }

    public final boolean shouldComponentUpdate(ComparableSection component, ComparableSection component1) {
        return true;
    }

    public final StateContainer getState() {
        return this.state;
    }

    /**
     * Seeds state with fetch state INITIAL, data origin UNSET and a new listener and trace helper;
     * the holders set to null fail their null checks, so responseModel, cachedModel, fetchError
     * and summary keep their current values.
     */
    public final void initState(SectionContext c) {
        StateHolder fetchStateHolder2 = new StateHolder();
        StateHolder responseModelHolder = new StateHolder();
        StateHolder cachedModelHolder = new StateHolder();
        StateHolder fetchErrorHolder = new StateHolder();
        StateHolder dataSourceHolder = new StateHolder();
        StateHolder summaryHolder = new StateHolder();
        StateHolder serviceListenerHolder = new StateHolder();
        StateHolder traceHelperHolder = new StateHolder();
        fetchStateHolder2.set(FetchState.INITIAL);
        responseModelHolder.set(null);
        cachedModelHolder.set(null);
        fetchErrorHolder.set(null);
        dataSourceHolder.set(DataOrigin.UNSET);
        summaryHolder.set(null);
        serviceListenerHolder.set(new ServiceListener());
        traceHelperHolder.set(new TraceHelper());
        if (fetchStateHolder2.value != null) {
            this.state.fetchState = (FetchState) fetchStateHolder2.value;
        }
        if (responseModelHolder.value != null) {
            this.state.responseModel = responseModelHolder.value;
        }
        if (cachedModelHolder.value != null) {
            this.state.cachedModel = cachedModelHolder.value;
        }
        if (fetchErrorHolder.value != null) {
            this.state.fetchError = (Throwable) fetchErrorHolder.value;
        }
        if (dataSourceHolder.value != null) {
            this.state.dataSource = (DataOrigin) dataSourceHolder.value;
        }
        if (summaryHolder.value != null) {
            this.state.summary = (Summary) summaryHolder.value;
        }
        if (serviceListenerHolder.value != null) {
            this.state.serviceListener = (ServiceListener) serviceListenerHolder.value;
        }
        if (traceHelperHolder.value != null) {
            this.state.ttrcTraceHelper = (TraceHelper) traceHelperHolder.value;
        }
    }

    /**
     * Builds a new QueryController from the current props and the resolved logger and data
     * provider, and stores it in place of any earlier controller.
     */
    public final void createController(SectionContext c) {
        QueryParams params;
        FetchPolicy policy;
        long duration;
        String str;
        ViewerContext viewerContext;
        ServiceProvider dataProviderRef;
        ServiceProvider fetchProviderRef;
        QuickPerformanceLogger quickPerformanceLogger;

        params = this.queryParams;
        policy = this.fetchPolicy;
        duration = this.cacheDuration;
        str = this.queryName;
        viewerContext = this.viewerContext;
        dataProviderRef = this.dataProvider;
        fetchProviderRef = this.fetchProvider;
        // The logger instance is fetched through loggerProvider, and the data provider obtained
        // from dataProvider becomes the controller's data source.
        QuickPerformanceLogger resolvedLogger = (QuickPerformanceLogger) ServiceLocator.getInstance(1, 41705, this.loggerProvider);
        quickPerformanceLogger = resolvedLogger;
        DataProvider resolvedDataProvider = (DataProvider) dataProviderRef.get();
        fetchProviderRef.get();
        DataProvider queryDataProvider = resolvedDataProvider;
        QueryController newController = new QueryController(queryDataProvider, params, quickPerformanceLogger,
                policy, duration, str, viewerContext);
        this.controller = newController;
    }

    /**
     * Clears initialized under the controller's lock, so a later startFetch on this controller
     * also fetches. It then refetches with the controller's policy, or FETCH_AND_FILL when that is
     * null.
     */
    public final void resumeFetch(SectionContext c) {
        QueryController controller = this.controller;
        if (controller != null) {
            synchronized (controller) {
                controller.initialized = false;
            }
            FetchPolicy policy = controller.fetchPolicy;
            if (policy == null) {
                policy = FetchPolicy.FETCH_AND_FILL;
            }
            QueryController.fetch(controller, policy);
        }
    }

    /**
     * Reverses startFetch: it empties the listener's context and query under its lock and unsets
     * the controller's listener; the listener object itself stays in state for the next attach.
     */
    public final void detachListener(SectionContext c) {
        QueryController controller = this.controller;
        ServiceListener serviceListener = this.state.serviceListener;
        if (controller != null) {
            synchronized (serviceListener) {
                serviceListener.context = null;
            }
            synchronized (serviceListener) {
                serviceListener.graphQLQuery = null;
            }
            controller.setListener(null);
        }
    }

    /**
     * Reads the current fetch result from state, checks that it is consistent, reports the fetch
     * to the trace helper, then dispatches a RootQueryResult and returns the resulting tree.
     */
    public final SectionTree createMutation(SectionContext c) {
        OperationName traceKey = this.traceKey;
        HeaderProps headerProps = this.graphQLQuery;
        RootQueryState rootQueryState = this.state;
        FetchState fetchState = rootQueryState.fetchState;
        Object responseModel = rootQueryState.responseModel;

        Object cachedModel = rootQueryState.cachedModel;
        DataOrigin dataSource = rootQueryState.dataSource;
        Throwable fetchError = rootQueryState.fetchError;
        TraceHelper traceHelper = rootQueryState.ttrcTraceHelper;

        // With fetch state DOWNLOAD_ERROR, the check passes only when responseModel is null and
        // fetchError is set. A present response or a missing error throws IllegalStateException;
        // any other fetch state always passes.
        Preconditions.checkState(fetchState != FetchState.DOWNLOAD_ERROR || responseModel == null && fetchError != null,
                "Fetch state is DOWNLOAD_ERROR but response model/fetch error are not properly set.");
        // Fetch tracing runs only when the helper, trace key and query are all non-null.
        if (traceHelper != null && traceKey != null && headerProps != null) {
            traceHelper.onDataFetched(headerProps, traceKey, dataSource);
        }
        // The action comes from the component stored in c, which may be a different instance than
        // this one.
        ComponentAction action = c.getComponent() == null ? null : ((RootQuerySection) c.getComponent()).lifecycle;
        // cachedModel keeps the last non-null response (see RootQueryState), so after a null
        // response it still differs from responseModel.
        RootQueryResult loadResult = new RootQueryResult();
        loadResult.responseModel = responseModel;
        loadResult.cachedModel = cachedModel;
        loadResult.fetchState = fetchState;
        loadResult.fetchError = fetchError;
        loadResult.dataSource = dataSource;
        return (SectionTree) action.dispatcherOwner.getDispatcher().dispatch(action, loadResult);
    }

    /**
     * Passes z, push, dispatchTime and the stored summary to onDataRendered; only these and the
     * stored trace fields affect the call.
     */
    public final void logTraceEvent(SectionContext c, boolean z, boolean push, long dispatchTime,
                              int seqNo, int dataCount, UpdateFlags updateFlags, int func) {

        OperationName traceKey = this.traceKey;
        HeaderProps headerProps = this.graphQLQuery;
        RootQueryState rootQueryState = this.state;
        DataOrigin dataSource = rootQueryState.dataSource;
        Summary summary = rootQueryState.summary;
        TraceHelper traceHelper = rootQueryState.ttrcTraceHelper;

        // Rendering is reported only once a summary has been stored and the data origin has moved
        // off UNSET, besides needing a trace key and query.
        if (traceKey != null && headerProps != null && summary != null && dataSource != DataOrigin.UNSET) {
            traceHelper.onDataRendered(headerProps, traceKey, z, push, summary, dispatchTime);
        }
    }

    /**
     * Each field is assigned by reference, so source and target share the same listener, trace
     * helper and model objects afterwards.
     */
    public final void copyState(StateContainer source, StateContainer target) {
        RootQueryState rootQueryState = (RootQueryState) source;
        RootQueryState rootQueryState2 = (RootQueryState) target;
        rootQueryState2.cachedModel = rootQueryState.cachedModel;
        rootQueryState2.dataSource = rootQueryState.dataSource;
        rootQueryState2.fetchError = rootQueryState.fetchError;
        rootQueryState2.fetchState = rootQueryState.fetchState;
        rootQueryState2.responseModel = rootQueryState.responseModel;
        rootQueryState2.serviceListener = rootQueryState.serviceListener;
        rootQueryState2.summary = rootQueryState.summary;
        rootQueryState2.ttrcTraceHelper = rootQueryState.ttrcTraceHelper;
    }

    @Override
    public final ComparableSection makeShallowCopy(boolean deep) {
        RootQuerySection copy = (RootQuerySection) super.makeShallowCopy(deep);
        if (!deep) {
            copy.state = new RootQueryState();
        }
        return copy;
    }

    @Override
    public final boolean isEquivalentTo(ComparableSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        RootQuerySection other = (RootQuerySection) section;
        if (this.fetchPolicy != null) {
            if (!this.fetchPolicy.equals(other.fetchPolicy)) {
                return false;
            }
        } else if (other.fetchPolicy != null) {
            return false;
        }
        if (this.queryName != null) {
            if (!this.queryName.equals(other.queryName)) {
                return false;
            }
        } else if (other.queryName != null) {
            return false;
        }
        // cacheDuration is a primitive and is compared directly; a default of -1 matches only
        // another -1.
        if (this.cacheDuration != other.cacheDuration) {
            return false;
        }
        if (this.queryParams != null) {
            if (!this.queryParams.equals(other.queryParams)) {
                return false;
            }
        } else if (other.queryParams != null) {
            return false;
        }
        if (this.traceKey != null) {
            if (!this.traceKey.equals(other.traceKey)) {
                return false;
            }
        } else if (other.traceKey != null) {
            return false;
        }
        if (this.viewerContext != null) {
            if (!this.viewerContext.equals(other.viewerContext)) {
                return false;
            }
        } else if (other.viewerContext != null) {
            return false;
        }
        if (this.state.cachedModel != null) {
            if (!this.state.cachedModel.equals(other.state.cachedModel)) {
                return false;
            }
        } else if (other.state.cachedModel != null) {
            return false;
        }
        if (this.state.dataSource != null) {
            if (!this.state.dataSource.equals(other.state.dataSource)) {
                return false;
            }
        } else if (other.state.dataSource != null) {
            return false;
        }
        if (this.state.fetchError != null) {
            if (!this.state.fetchError.equals(other.state.fetchError)) {
                return false;
            }
        } else if (other.state.fetchError != null) {
            return false;
        }
        if (this.state.fetchState != null) {
            if (!this.state.fetchState.equals(other.state.fetchState)) {
                return false;
            }
        } else if (other.state.fetchState != null) {
            return false;
        }
        if (this.state.responseModel != null) {
            if (!this.state.responseModel.equals(other.state.responseModel)) {
                return false;
            }
        } else if (other.state.responseModel != null) {
            return false;
        }
        if (this.state.serviceListener != null) {
            if (!this.state.serviceListener.equals(other.state.serviceListener)) {
                return false;
            }
        } else if (other.state.serviceListener != null) {
            return false;
        }
        if (this.state.summary != null) {
            if (!this.state.summary.equals(other.state.summary)) {
                return false;
            }
        } else if (other.state.summary != null) {
            return false;
        }
        if (this.state.ttrcTraceHelper != null) {
            if (!this.state.ttrcTraceHelper.equals(other.state.ttrcTraceHelper)) {
                return false;
            }
        } else if (other.state.ttrcTraceHelper != null) {
            return false;
        }
        if (this.graphQLQuery != null) {
            return this.graphQLQuery.equals(other.graphQLQuery);
        }
        return other.graphQLQuery == null;
    }

    /**
     * An argument that is not a ComparableSection fails the cast with ClassCastException.
     */
    public final boolean isEquivalent(Object o) {
        return isEquivalentTo((ComparableSection) o);
    }
}
