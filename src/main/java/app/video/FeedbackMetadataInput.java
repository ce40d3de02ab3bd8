/*
 * Mutation descriptor for the instant game feedback metadata call, built from fixed constructor
 * arguments; its payload is set later with setInput("input", ...).
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;


public final class FeedbackMetadataInput extends GraphQLMutationBase {
    public FeedbackMetadataInput() {
        super(GSTModelShape1S0000000.class, 458663205, 458663205L, false, true, 96, "InstantGameFeedbackMetadata", "instant_game_feedback_metadata", "input", 458663205L);
    }
}
