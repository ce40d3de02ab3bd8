/*
 * Remove-reaction counterpart of ReactionAddMutation: it passes the same base arguments except its
 * own COST and mutation names, with COST given both as Long and as int.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ReactionRemoveMutation extends GraphQLMutationBase {

    private static final Long COST;

    static {
        COST = 1729073478L;
    }

    public ReactionRemoveMutation() {
        super(GSTModelShape1S0000000.class, COST.intValue(), COST, false, true, 96, "FreddieMessageReactionRemoveMutation", "messaging_in_blue_message_reaction_remove", "input", COST);
    }
}
