/*
 * Map element built from a MapBuilder. It copies the pins, map style, zoom level and presentation
 * style, and always reports MAP as its element type.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphql.enums.GraphQLDocumentMapStyle;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.google.common.collect.ImmutableList;

/** Element used to display a map. */
public final class MapElement extends AbstractBlockModel implements BlockModel, BlockAnnotationModel, TypedElement {
    public final GraphQLDocumentMapStyle mapStyle;
    public final ImmutableList pins;
    /**
     * Private and reached only through getPresentationStyle, while the other copied fields are
     * public.
     */
    private final GraphQLDocumentMediaPresentationStyle presentationStyle;
    public final int zoomLevel;

    public MapElement(final MapBuilder mapElementBuilder) {
        super(mapElementBuilder);
        this.zoomLevel = mapElementBuilder.zoomLevel;
        // Keeps the builder's ImmutableList itself, so the builder and the element share one list
        // that neither can modify.
        this.pins = mapElementBuilder.pins;
        this.mapStyle = mapElementBuilder.mapStyle;
        this.presentationStyle = mapElementBuilder.presentationStyle;
    }

    @Override
    public final GraphQLDocumentMediaPresentationStyle getPresentationStyle() {
        return this.presentationStyle;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.MAP;
    }
}
