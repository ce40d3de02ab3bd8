/*
 * Declares the GraphQL mutation for instant game user actions, whose argument is named input;
 * UserActionSubmitter fills that argument and executes the mutation.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class InstantGameUserActionMutation extends GraphQLMutationBase {
    public InstantGameUserActionMutation() {
        super((Class) GSTModelShape1S0000000.class, 1387659141, 1387659141L, false, true, 96, "InstantGameUserActionMutation", "instant_game_user_action", "input", 1387659141L);
    }
}
