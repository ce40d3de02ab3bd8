package app.video;

public final class PostReviewFetchContext {
    public final ComponentContext componentContext;

    public PostReviewFetchContext(ComponentContext c) {
        this.componentContext = c;
    }
}
