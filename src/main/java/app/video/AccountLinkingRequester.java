/*
 * Builds and sends the reminder mutation that asks for account linking with a publisher.
 * requestAccountLinking fills the mutation's input with the publisher id and an entry-point
 * string, turns it into a request and runs it through the GraphQL executor. It then attaches a
 * RemindersMutationFailureLogger callback on the main scheduler and returns the same future, so
 * callers can add their own callbacks to it.
 */
package app.video;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutorService;

public final class AccountLinkingRequester {
    public ScopedProvider serviceProvider;
    public final GraphQlExecutor graphQlExecutor;
    public final ExecutorService executorService;

    public AccountLinkingRequester(InjectorContext injector) {
        this.serviceProvider = new ScopedProvider(2, injector);
        this.graphQlExecutor = GraphQlExecutor.getInstance(injector);
        this.executorService = ExecutorsModule.getMainScheduler(injector);
    }

    public final ListenableFuture requestAccountLinking(String publisherId, String entryPoint) {
        RequestReminderMutation mutation = new RequestReminderMutation();
        GQLCallInputCInputShape1S0000000 variables = new GQLCallInputCInputShape1S0000000(517);
        variables.A0G(publisherId, 153);
        ((GraphQlCallInput) variables).A0A("stonehenge_entry_point", entryPoint);
        ((GraphQLMutationBase) mutation).setParam("input", variables);
        MutationRequest requestInput = GraphQLRequestBuilder.build(mutation);
        RemindersMutationFailureLogger callback = new RemindersMutationFailureLogger(this);
        ListenableFuture future = this.graphQlExecutor.execute(requestInput, ReactionSentinel.PENDING);
        // This callback is attached before the future is returned, so it runs alongside any
        // callback the caller adds, such as the one in AccountLinkingRequestClickListener.
        com.google.common.util.concurrent.Futures.addCallback(future, callback, this.executorService);
        return future;
    }
}
