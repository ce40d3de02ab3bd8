/*
 * Sends a mutation that marks a thread read up to a watermark timestamp. markThreadRead looks up
 * the GraphQL service from the scoped registry and fills one input object with the thread id, read
 * state, watermark and source key. It attaches that input to a MarkThreadAsReadMutation and runs
 * it asynchronously under the params' viewer context, and the outcome goes to
 * MarkThreadReadCallback on the service's executor.
 */
package app.video;


import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.ipc.freddie.messenger.FreddieMessengerParams;

public final class MarkThreadReadMutator {
    public ScopedProvider serviceRegistry;

    public MarkThreadReadMutator(InjectorContext injectorContext) {
        this.serviceRegistry = new ScopedProvider(8, injectorContext);
    }

    /**
     * Returns at once, since the request completes later and failures are only logged; threadKey
     * and sourceKey must be non-null or the lookups throw NullPointerException.
     */
    public final void markThreadRead(FreddieMessengerParams freddieMessengerParams, long watermarkTimestamp) {
        GraphQLServiceHolder graphQLServiceHolder = (GraphQLServiceHolder) ServiceLocator.get(0, 33029, this.serviceRegistry);
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(368);
        input.putObject(freddieMessengerParams.threadKey.getId(), 182);
        ((GraphQlCallInput) input).putString("read_state", "MARK_READ");
        ((GraphQlCallInput) input).putString("message_watermark_timestamp", String.valueOf(watermarkTimestamp));
        ((GraphQlCallInput) input).putString(StringConstants.$const$string(941), freddieMessengerParams.sourceKey.getValue());
        MarkThreadAsReadMutation mutation = new MarkThreadAsReadMutation();
        ((GraphQLMutationBase) mutation).setParam("input", input);
        MutationRequest create = GraphQLRequestBuilder.create(mutation);
        create.viewerContext = freddieMessengerParams.viewerContext;
        Futures.addCallback(graphQLServiceHolder.service.execute(create, ReactionSentinel.UNSET), new MarkThreadReadCallback(), graphQLServiceHolder.executor);
    }
}
