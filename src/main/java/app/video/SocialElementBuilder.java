/*
 * Mutable builder holding post data for SocialElement; source and the element type come from
 * SourcedElementBuilder.
 */
package app.video;

/** Builder for {@link SocialElement}. */
public final class SocialElementBuilder extends SourcedElementBuilder {
    public String actorId;
    public String actorName;
    public String message;
    public String permalink;
    public String postId;
    public long timestamp;

    public SocialElementBuilder(final int type) {
        super(type);
    }
}
