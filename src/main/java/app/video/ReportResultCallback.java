/*
 * Result callback for the feedback mutation. onSuccess treats a null result, or one whose data is
 * null, as a failure and passes it to onFailure with an "Empty result received" error.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;

public final class ReportResultCallback implements ResultCallback {

    public final FeedbackService feedbackService;

    public ReportResultCallback(FeedbackService feedbackService) {
        this.feedbackService = feedbackService;
    }

    @Override
    public final void onSuccess(Object result) {
        if (result == null || ((GraphQLResult) result).data == null) {
            onFailure(new Throwable("Empty result received"));
        }
    }

    @Override
    public final void onFailure(Throwable error) {
    }
}
