/*
 * Receives the post review query result and drives the embedded preview's state through the
 * captured context. A result that holds a post review with a URL sets loading to LOADING_WEBVIEW
 * and posts the URL as update type 0. A non-null result without one sets ERROR, as does any
 * failure. A null result changes nothing and leaves the state at FETCHING_DATA.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.StateUpdate;

public final class PostReviewFetchCallback implements ResultCallback {
    public final PostReviewFetchContext context;

    public PostReviewFetchCallback(PostReviewFetchContext context) {
        super();
        this.context = context;
    }

    public final void onSuccess(Object result) {
        TreeModel graphQLResult = (GSTModelShape1S0000000) result;
        if (graphQLResult != null) {
            PostReviewFetchContext postReviewContext = this.context;
            if (graphQLResult != null) {
                GSTModelShape1S0000000 postReview = (GSTModelShape1S0000000) graphQLResult.getChildAs(-352138365, GSTModelShape1S0000000.class, 500883859);
                if (postReview != null) {
                    String url = postReview.getFieldString(560);
                    if (url != null) {
                        // The loading state is sent synchronously before the URL update is queued
                        // asynchronously. Both are skipped when the context has no parent
                        // component.
                        BizAppEmbeddedPostPreviewComponent.updateLoadingState(postReviewContext.componentContext, LoadingState.LOADING_WEBVIEW);
                        ComponentContext componentContext = postReviewContext.componentContext;
                        if (componentContext.parentComponent != null) {
                            componentContext.updateStateAsync(new StateUpdate(0, new Object[]{url}),
                                    "updateState:BizAppEmbeddedPostPreviewComponent.onUpdateResult");
                        }
                        return;
                    }
                }
            }
            BizAppEmbeddedPostPreviewComponent.updateLoadingState(postReviewContext.componentContext, LoadingState.ERROR);
        }
    }

    public final void onFailure(Throwable throwable) {
        BizAppEmbeddedPostPreviewComponent.updateLoadingState(this.context.componentContext, LoadingState.ERROR);
    }
}
