/*
 * Describes the start-typing mutation for RootTreeMutationBase. Its input variable is named
 * "input", matching the parameter GraphQLTypingSender sets.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackStartTypingMutation extends RootTreeMutationBase {
    public FeedbackStartTypingMutation() {
        super(GSTModelShape1S0000000.class, 1858180525, 1602686239L, false, 96, "FeedbackStartTypingCoreMutation", "feedback_start_typing", "input", 1602686239L);
    }
}
