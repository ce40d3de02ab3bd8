package app.video;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.calls.GQLCallInputCInputBase;
import com.facebook.graphql.calls.GQLCallInputCInputExtended;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

public final class EventCancelRequester {
    public final GraphQlExecutor queryExecutor;
    public final SessionInfoProvider tokenProvider;

    public EventCancelRequester(InjectorContext injector) {
        this.queryExecutor = GraphQlExecutor.getInstance(injector);
        this.tokenProvider = ViewerModule.getSessionInfoProvider(injector);
    }

    /**
     * Sends the cancel mutation for eventId with the current session token and returns the pending
     * result. eventAnalyticsParams and eventActionMechanism must be non-null, since both are
     * dereferenced below.
     */
    public ListenableFuture cancelEvent(String eventId, EventAnalyticsParams eventAnalyticsParams, GraphQLEventsLoggerActionMechanism eventActionMechanism) {
        GQLCallInputCInputBase eventAnalyticsInput = new GQLCallInputCInputBase(99);
        eventAnalyticsInput.setString(eventAnalyticsParams.primaryContext, 160);
        // The second object carries the secondary context together with the action mechanism.
        GQLCallInputCInputBase eventAnalyticsInput2 = new GQLCallInputCInputBase(99);
        eventAnalyticsInput2.setString(eventAnalyticsParams.secondaryContext, 160);
        eventAnalyticsInput2.setString(eventActionMechanism.toString(), 78);
        GQLCallInputCInputBase triple = new GQLCallInputCInputBase(101);
        // List order is primary context first, then secondary.
        triple.setList(ImmutableList.of(eventAnalyticsInput, eventAnalyticsInput2), 12);
        GQLCallInputCInputExtended cancelInput = new GQLCallInputCInputExtended(138);
        cancelInput.setString(eventId, 76);
        cancelInput.setObject(triple, 8);
        CancelEventMutation mutation = new CancelEventMutation();
        ((GraphQLMutationBase) mutation).setParam("input", cancelInput);
        MutationRequest request = GraphQLRequestBuilder.build(mutation);
        // The token is read per call, so each request uses the session current at send time.
        request.token = this.tokenProvider.getToken();
        return this.queryExecutor.execute(request);
    }
}
