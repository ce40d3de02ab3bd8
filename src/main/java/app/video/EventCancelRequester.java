/*
 * Builds and sends the event-cancel mutation. cancelEvent nests the analytics contexts and the
 * action mechanism into input objects and wraps them with the event id. It then attaches the
 * session token and hands the request to the executor. Both fields are looked up from the injector
 * at construction and shared by every call.
 */
package app.video;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.graphql.enums.GraphQLEventsLoggerActionMechanism;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class EventCancelRequester {
    public final GraphQlExecutor queryExecutor;
    public final SessionInfoProvider tokenProvider;

    public EventCancelRequester(InjectorContext injector) {
        this.queryExecutor = GraphQlExecutor.getInstance(injector);
        this.tokenProvider = ViewerModule.getSessionInfoProvider(injector);
    }

    /**
     * eventAnalyticsParams and eventActionMechanism must be non-null, since their fields and
     * toString are read directly below.
     */
    public ListenableFuture cancelEvent(String eventId, EventAnalyticsParams eventAnalyticsParams, GraphQLEventsLoggerActionMechanism eventActionMechanism) {
        // Each context gets its own input object of the same shape; the first carries only the
        // primary context, and the second adds the mechanism's toString form.
        GQLCallInputCInputShape1S0000000 eventAnalyticsInput = new GQLCallInputCInputShape1S0000000(99);
        eventAnalyticsInput.setString(eventAnalyticsParams.primaryContext, 160);
        GQLCallInputCInputShape1S0000000 eventAnalyticsInput2 = new GQLCallInputCInputShape1S0000000(99);
        eventAnalyticsInput2.setString(eventAnalyticsParams.secondaryContext, 160);
        eventAnalyticsInput2.setString(eventActionMechanism.toString(), 78);
        GQLCallInputCInputShape1S0000000 triple = new GQLCallInputCInputShape1S0000000(101);
        // Both context objects are nested as a list inside a wrapper object, primary first and
        // secondary second, and the wrapper is then attached to the cancel input.
        triple.setList(ImmutableList.of(eventAnalyticsInput, eventAnalyticsInput2), 12);
        GQLCallInputCInputShape1S0000000 cancelInput = new GQLCallInputCInputShape1S0000000(138);
        cancelInput.setString(eventId, 76);
        cancelInput.setObject(triple, 8);
        CancelEventMutation mutation = new CancelEventMutation();
        ((GraphQLMutationBase) mutation).setParam("input", cancelInput);
        MutationRequest request = GraphQLRequestBuilder.build(mutation);
        // The token is read on each call, so a session change between calls shows up in the next
        // request.
        request.token = this.tokenProvider.getToken();
        // The executor's future is returned as is, so callers see success or failure only through
        // it.
        return this.queryExecutor.execute(request);
    }
}
