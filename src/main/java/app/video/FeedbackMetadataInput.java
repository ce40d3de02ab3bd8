package app.video;

import com.facebook.graphservice.modelutil.GSTModelGenericShape;

public final class FeedbackMetadataInput extends GraphQLMutationBase {
    public FeedbackMetadataInput() {
        // FeedbackSubmitListener stores the call input under the "input" key.
        super(GSTModelGenericShape.class, 458663205, 458663205L, false, true, 96, "InstantGameFeedbackMetadata", "instant_game_feedback_metadata", "input", 458663205L);
    }
}
