/*
 * Slideshow element built from a SlideshowBuilder. It copies the item bundle, the presentation
 * style and the dismissed flag, and always reports SLIDESHOW as its element type.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;

/** Element for a slideshow. */
public final class SlideshowElement extends AbstractBlockModel implements BlockModel, BlockAnnotationModel, SlideshowBlockModel, TypedElement, Dismissable {
    public final BlockBundle bundle;
    /**
     * Captured once at construction, so isDismissed reflects the builder's flag at that moment.
     * Setting the builder's flag later does not change an element that is already built, and this
     * element offers no way to change it.
     */
    private final boolean dismissed;
    private final GraphQLDocumentMediaPresentationStyle presentationStyle;

    public SlideshowElement(final SlideshowBuilder SlideshowElementBuilder) {
        super(SlideshowElementBuilder);
        this.bundle = SlideshowElementBuilder.bundle;
        this.presentationStyle = SlideshowElementBuilder.presentationStyle;
        this.dismissed = SlideshowElementBuilder.dismissed;
    }

    @Override
    public final GraphQLDocumentMediaPresentationStyle getPresentationStyle() {
        return this.presentationStyle;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.SLIDESHOW;
    }

    @Override
    public final boolean isDismissed() {
        return this.dismissed;
    }
}
