/*
 * Collects the picture, page id, texts and initial follow state that a FollowCtaElement copies
 * when it is built.
 */
package app.video;

/** Builder for {@link FollowCtaElement}. */
public final class FollowCtaBuilder extends LayoutBuilder {
    public String imageUrl;
    public String pageId;
    public String title;
    public String subtitle;
    public boolean initialIsFollowing;

    public FollowCtaBuilder(int type) {
        super(type);
    }
}
