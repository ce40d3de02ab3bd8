/*
 * Runs one network-backed request and exposes its progress as LiveData of FetchResult.
 * getResultLiveData starts it once. fetchAndPublish then cancels any earlier request, publishes
 * LOADING, builds a RequestHandle through createRequest and hands it to ObservableRequestData,
 * which listens while it has active observers. When the future completes, the outcome comes back
 * through OutcomeDispatcher and mapOutcome turns it into ERROR or SUCCESS. CustomFetchSource
 * supplies its request from a function, and UpdateLegalNameSource builds a legal-name update
 * mutation.
 */
package app.video;

import androidx.lifecycle.LiveData;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public abstract class FetchSource {
    /**
     * Cancellation token for the request now in flight; each fetchAndPublish replaces it.
     */
    public CancellableRequest request;
    public final FetchContext mediator;
    /**
     * Set by the first getResultLiveData call; fetchAndPublish does nothing until it is true.
     */
    public boolean started;
    public final ObservableRequestData liveData;

    public FetchSource(FetchContext fetchContext) {
        this.liveData = new ObservableRequestData(this);
        this.mediator = fetchContext;
    }

    /**
     * Any subclass other than CustomFetchSource is cast to UpdateLegalNameSource, so a new
     * subclass must be handled here or it fails with ClassCastException.
     */
    private final RequestHandle createRequest(CancellableRequest cancellableRequest) {
        if (this instanceof CustomFetchSource) {
            return (RequestHandle)
                    ((CustomFetchSource) this).fetchFunction.apply(cancellableRequest);
        }
        UpdateLegalNameSource updateLegalNameSource = (UpdateLegalNameSource) this;
        HubHolder hubHolder = updateLegalNameSource.dataSource.hubUtil;
        String str = updateLegalNameSource.firstName;
        String str2 = updateLegalNameSource.lastName;
        // The mutation input is built from the stored first and last name plus a fixed hub tag,
        // and is passed under the "input" parameter.
        GraphQlQueryParamSet newInstance = new GraphQlQueryParamSet();
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000 =
                new GQLCallInputCInputShape1S0000000(549);
        gQLCallInputCInputShape1S0000000.A0G(str, 89);
        ((GraphQlCallInput) gQLCallInputCInputShape1S0000000).A0A("last_name", str2);
        gQLCallInputCInputShape1S0000000.A0G("FBPAY_HUB", 160);
        newInstance.A00("input", gQLCallInputCInputShape1S0000000);
        Preconditions.checkArgument(true);
        GraphQLMutationBase mutationQuery =
                new GraphQLMutationBase(
                        GSTModelShape1S0000000.class,
                        2088619877,
                        586082095L,
                        false,
                        true,
                        96,
                        "FbPayUpdateLegaNameMutation",
                        null,
                        "input",
                        586082095L);
        mutationQuery.setParams(newInstance);
        MutationRequest mutationRequest = new MutationRequest(mutationQuery);
        // LegalNameMapper turns the executor's GraphQL result into a NameResult on the background
        // executor; if the mapper throws, the transformed future fails and the failure reaches
        // onFailure.
        ListenableFuture transform =
                Futures.transform(
                        ((GraphQlExecutor) ServiceLocator.get(0, 33775, hubHolder.hub))
                                .execute(
                                        GraphQLRequestBuilder.build(
                                                mutationRequest.request)),
                        new LegalNameMapper(),
                        BackgroundExecutors.executor);
        RequestHandle requestHandle = new RequestHandle(transform);
        // Cancelling the token cancels this future through CancelListener; a null token attaches
        // no such link.
        if (cancellableRequest != null) {
            cancellableRequest.addCancelListener(new CancelListener(requestHandle));
        }
        return requestHandle;
    }

    private final void fetchAndPublish() {
        if (this.started) {
            // Detaching first clears the old callback's target, so a late completion of the
            // previous request cannot post over the new one.
            this.liveData.detachObserver();
            CancellableRequest cancellableRequest = this.request;
            if (cancellableRequest != null) {
                boolean z;
                // The cancelled flag is read under the request's own lock, and cancel is called
                // only if it is still false.
                synchronized (cancellableRequest) {
                    z = cancellableRequest.cancelled;
                }
                if (!z) {
                    this.request.cancel();
                }
            }
            // LOADING is published before the new request starts, so LoadingStateChecker maps it
            // to true and SuccessMapper and ErrorMapper map it to null.
            FetchResult fetchResult = new FetchResult(ComponentType.LOADING, null, null);
            if (this.liveData.getValue() != fetchResult) {
                this.liveData.setValue(fetchResult);
            }
            CancellableRequest cancellableRequest2 = new CancellableRequest();
            this.request = cancellableRequest2;
            RequestHandle requestHandle = createRequest(cancellableRequest2);
            ObservableRequestData observableRequestData = this.liveData;
            // The handle is swapped while no callback is attached; a new one is attached right
            // away only when activeCount is above zero, and otherwise onActive attaches it later.
            observableRequestData.detachObserver();
            observableRequestData.handle = requestHandle;
            if (observableRequestData.activeCount > 0) {
                ObservableRequestData.attachObserver(observableRequestData);
            }
        }
    }

    /**
     * The first call fetches only if the current value is missing or holds a null value, e.g. a
     * LiveData already holding a result with a value is returned without a new request; later
     * calls just return the same LiveData.
     */
    public final LiveData getResultLiveData() {
        boolean z;
        if (!this.started) {
            this.started = true;
            FetchResult fetchResult = (FetchResult) this.liveData.getValue();
            if ((fetchResult == null ? null : fetchResult.value) == null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                fetchAndPublish();
            }
        }
        return this.liveData;
    }

    /**
     * For the legal-name source, an error, a null result or a NameResult carrying a
     * LegalNameException each give ERROR, and the last keeps the NameResult so ErrorMapper can
     * read its text. CustomFetchSource checks only the error, so a null result becomes SUCCESS
     * with a null value.
     */
    public final FetchResult mapOutcome(RequestOutcome requestOutcome) {
        if (!(this instanceof CustomFetchSource)) {
            Throwable th = requestOutcome.error;
            Object obj = requestOutcome.result;
            // A missing result counts as an error as well.
            if (th != null || obj == null) {
                return new FetchResult(ComponentType.ERROR, null, th);
            }
            LegalNameException legalNameException = ((NameResult) obj).legalName;
            if (legalNameException != null) {
                return new FetchResult(ComponentType.ERROR, obj, legalNameException);
            }
        } else {
            Throwable th2 = requestOutcome.error;
            if (th2 != null) {
                return new FetchResult(ComponentType.ERROR, null, th2);
            }
        }
        return new FetchResult(ComponentType.SUCCESS, requestOutcome.result, null);
    }
}
