/*
 * Sends the block mutation for one page and hands its future result to a
 * BlockPageMutationCallback. The request input carries the page id as a string, a fresh random
 * UUID and the should_be_blocked flag. The execution policy depends on whether the network manager
 * reports a connection.
 */
package app.video;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.UUID;
import java.util.concurrent.ExecutorService;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class BlockPageMutator {
    public ScopedProvider injector;

    public BlockPageMutator(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(4, injectorContext);
    }

    public final void setBlocked(long pageId, BlockCallback blockCallback, boolean shouldBlock) {
        // Page id 123 becomes "123".
        String pageIdString = Long.toString(pageId);
        // A new UUID is made on every call, so repeated requests for the same page each get their
        // own id.
        String mutationId = UUID.randomUUID().toString();
        GQLCallInputCInputShape1S0000000 input = new GQLCallInputCInputShape1S0000000(364);
        input.putString(pageIdString, 238);
        input.putString(mutationId, 203);
        ((GraphQlCallInput) input).putBoolean("should_be_blocked", shouldBlock);
        BlockMessagesMutation blockMessagesMutation = new BlockMessagesMutation();
        ((GraphQLMutationBase) blockMessagesMutation).putValue("input", input);
        MutationRequest request = GraphQLRequestBuilder.build(blockMessagesMutation);
        // UNSET is used while the network manager reports a connection; offline the policy becomes
        // NULL_VALUE.
        ReactionSentinel connectedPolicy = ReactionSentinel.UNSET;
        ReactionSentinel policy = !((FbNetworkManager) ServiceLocator.get(3, 41540, this.injector)).isConnected() ? ReactionSentinel.NULL_VALUE : connectedPolicy;
        Futures.addCallback(((GraphQlExecutor) ServiceLocator.get(2, 33775, this.injector)).executeWithPolicy(request, policy), new BlockPageMutationCallback(this, shouldBlock, blockCallback), (ExecutorService) ServiceLocator.get(1, 34310, this.injector));
    }
}
