/*
 * Sends a user action for a game to the server as an InstantGameUserActionMutation. submitAction
 * copies the game id and action name into the call input, attaches it as the mutation's input, and
 * executes it. The result goes through a UserActionCallback, which calls the given listener.
 */
package app.video;

import com.facebook.graphql.calls.GraphQlCallInput;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class UserActionSubmitter {
    private final GraphQlExecutor graphQlRunner;
    private final Executor executor;
    
    public UserActionSubmitter(InjectorContext injector) {
        this.graphQlRunner = GraphQlExecutor.getInstance(injector);
        this.executor = ExecutorsModule.getMainHandlerScheduler(injector);
    }
    
    public final void submitAction(UserActionInput input, UserActionListener listener) {
        InstantGameUserActionMutation mutation = new InstantGameUserActionMutation();
        GQLCallInputCInputShape1S0000000 callInput = new GQLCallInputCInputShape1S0000000(310);
        
        String gameId = input.gameId;
        callInput.setString(gameId, 97);
        
        String action = input.action;
        callInput.setString(action, 2);
        
        if (CollectionUtil.isEmpty(null)) {
            ((GraphQlCallInput) callInput).setParam("unlockable_item_id", null);
        }
        
        ((GraphQLMutationBase) mutation).setParam("input", callInput);
        
        MutationRequest request = GraphQLRequestBuilder.build(mutation);
        // The result callback runs on the scheduler resolved in the constructor; submitAction
        // itself returns without waiting for the request.
        Futures.addCallback(this.graphQlRunner.execute(request), new UserActionCallback(listener, input), this.executor);
    }
}
