/*
 * Carries the component context from onCreateInitialState to PostReviewFetchCallback for its later
 * state updates.
 */
package app.video;

import com.facebook.litho.ComponentContext;

public final class PostReviewFetchContext {
    public final ComponentContext componentContext;

    public PostReviewFetchContext(ComponentContext c) {
        this.componentContext = c;
    }
}
