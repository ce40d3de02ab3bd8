/*
 * Describes the stop-typing mutation for RootTreeMutationBase. Its input variable is named
 * "input", matching the parameter GraphQLTypingSender sets.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class FeedbackStopTypingMutation extends RootTreeMutationBase {
    public FeedbackStopTypingMutation() {
        super(GSTModelShape1S0000000.class, 1216130434, 581116052L, false, 96, "FeedbackStopTypingCoreMutation", "feedback_stop_typing", "input", 581116052L);
    }
}
