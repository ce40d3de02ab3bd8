package app.video;

/** An inline call to action to follow the publisher's page: its picture, texts and follow state. */
public final class FollowCtaElement extends LayoutElement {
    public final String imageUrl;
    public final String pageId;
    public final String title;
    public final String subtitle;
    /** Whether the reader followed the page when the article was loaded. */
    public final boolean initialIsFollowing;

    public FollowCtaElement(FollowCtaBuilder builder) {
        super(builder);
        this.imageUrl = builder.imageUrl;
        this.pageId = builder.pageId;
        this.title = builder.title;
        this.subtitle = builder.subtitle;
        this.initialIsFollowing = builder.initialIsFollowing;
    }
}
