/*
 * Turns TypingParams into a start-typing or stop-typing GraphQL mutation and submits it through an
 * executor resolved at send time. The request is submitted, and its result is not read here.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;

public final class GraphQLTypingSender implements TypingSender {
    /**
     * Provider through which the GraphQL executor is looked up on each send.
     */
    public ScopedProvider helper;

    public GraphQLTypingSender(InjectorContext injector) {
        this.helper = new ScopedProvider(1, injector);
    }

    @Override
    public final void sendTypingEvent(TypingParams typingParams) {
        GraphQLRequest request;
        ViewerContext viewerContext;
        GQLCallInputCInputShape1S0000000 gQLCallInputCInputShape1S0000000;
        // typingType 0 builds the stop mutation and 1 builds the start mutation, each with the
        // thread id placed in its input object. Any other value returns without sending anything.
        int i = typingParams.typingType;
        if (i == 0) {
            viewerContext = typingParams.viewerContext;
            String str = typingParams.threadId;
            gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(163);
            gQLCallInputCInputShape1S0000000.A0G(str, 86);
            FeedbackStopTypingMutation feedbackStopTypingMutation = new FeedbackStopTypingMutation();
            ((GraphQLMutationBase) feedbackStopTypingMutation).setParam("input", gQLCallInputCInputShape1S0000000);
            request = GraphQLRequest.create(feedbackStopTypingMutation);
        } else if (i == 1) {
            viewerContext = typingParams.viewerContext;
            String str = typingParams.threadId;
            gQLCallInputCInputShape1S0000000 = new GQLCallInputCInputShape1S0000000(162);
            gQLCallInputCInputShape1S0000000.A0G(str, 86);
            FeedbackStartTypingMutation feedbackStartTypingMutation = new FeedbackStartTypingMutation();
            ((GraphQLMutationBase) feedbackStartTypingMutation).setParam("input", gQLCallInputCInputShape1S0000000);
            request = GraphQLRequest.create(feedbackStartTypingMutation);
        } else {
            return;
        }
        // The params' viewer context replaces the request's only when present; a null one leaves
        // whatever the request already holds.
        if (viewerContext != null) {
            request.viewerContext = viewerContext;
        }
        ((GraphQlExecutor) ServiceLocator.getInstance(0, 33775, this.helper)).mutate(request);
    }
}
