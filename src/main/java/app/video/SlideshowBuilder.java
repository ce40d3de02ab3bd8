package app.video;

import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;

/**
 * Block for a slideshow with its items and presentation style.
 */
public final class SlideshowBuilder extends MediaBlock {

    /** The items to display with this slideshow. */
    public final BlockBundle bundle;

    /** The presentation style of the slideshow. */
    public final GraphQLDocumentMediaPresentationStyle presentationStyle;

    /** Whether the slideshow block has been dismissed. */
    public boolean dismissed;

    public SlideshowBuilder(
            final int type,
            final BlockBundle bundle,
            final GraphQLDocumentMediaPresentationStyle presentationStyle) {

        // dismissed starts false. SlideshowElement reads it once, so set it before building.
        super(type);
        this.bundle = bundle;
        this.presentationStyle = presentationStyle;
    }
}
