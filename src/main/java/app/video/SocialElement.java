/*
 * Social post element built from a SocialElementBuilder that copies the message, actor id and
 * name, permalink, post id and timestamp.
 */
package app.video;

public final class SocialElement extends Element implements ArticleEvent {
    public String actorId;
    public String actorName;
    public String message;
    public String permalink;
    public String postId;
    public final String source;
    public long timestamp;

    public SocialElement(final SocialElementBuilder socialElementBuilder) {
        // Chains to the private constructor, which runs Element's constructor and assigns the
        // final source field. The post fields are copied afterwards and stay mutable.
        this((SourcedElementBuilder) socialElementBuilder);
        this.message = socialElementBuilder.message;
        this.actorId = socialElementBuilder.actorId;
        this.permalink = socialElementBuilder.permalink;
        this.actorName = socialElementBuilder.actorName;
        this.timestamp = socialElementBuilder.timestamp;
        this.postId = socialElementBuilder.postId;
    }

    private SocialElement(final SourcedElementBuilder sourcedBuilder) {
        super(sourcedBuilder);
        this.source = sourcedBuilder.source;
    }
}
