package app.video;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoAutoplayStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoControlStyle;
import com.facebook.graphql.enums.GraphQLDocumentVideoLoopingStyle;

/**
 * Block for a video element with its presentation, autoplay, control and looping styles.
 */
public final class VideoBlock extends MediaBlock {

    /** The video data this block was built from. */
    public final Object payload;

    /** The presentation style the block was created with. */
    public final GraphQLDocumentMediaPresentationStyle presentationStyle;

    /** The presentation style currently in use. */
    public GraphQLDocumentMediaPresentationStyle currentPresentationStyle;

    /** The autoplay style of the video. */
    public final GraphQLDocumentVideoAutoplayStyle autoplayStyle;

    /** The control style of the video. */
    public final GraphQLDocumentVideoControlStyle controlStyle;

    /** The looping style of the video. */
    public final GraphQLDocumentVideoLoopingStyle loopingStyle;

    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean hidden;

    /**
     * Starts false; nothing in this class sets it.
     */
    public boolean muted;

    /** Extra data attached to the block. */
    public Object extra;

    /**
     * Only the original presentationStyle is set here. currentPresentationStyle and extra stay
     * null until assigned, so readers of the current style must handle null.
     */
    public VideoBlock(
            final int type,
            final Object payload,
            final GraphQLDocumentMediaPresentationStyle presentationStyle,
            final GraphQLDocumentVideoAutoplayStyle autoplayStyle,
            final GraphQLDocumentVideoControlStyle controlStyle,
            final GraphQLDocumentVideoLoopingStyle loopingStyle) {

        super(type);

        this.payload = payload;
        this.presentationStyle = presentationStyle;
        this.autoplayStyle = autoplayStyle;
        this.controlStyle = controlStyle;
        this.loopingStyle = loopingStyle;
    }
}
