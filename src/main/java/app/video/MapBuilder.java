package app.video;

import com.facebook.graphql.enums.GraphQLDocumentMapStyle;
import com.facebook.graphql.enums.GraphQLDocumentMediaPresentationStyle;
import com.google.common.collect.ImmutableList;

/** This class defines a Builder for a map block. */
public final class MapBuilder extends MediaBlock {

    /** The list of pins on the map to display. */
    public final ImmutableList pins;

    /** The presentation style of the map block. */
    public final GraphQLDocumentMediaPresentationStyle presentationStyle;

    /** The map style of the block. */
    public final GraphQLDocumentMapStyle mapStyle;

    /** The zoom level of the map. */
    public final int zoomLevel;

    /**
     * Parameter order differs from field order: blockId comes last and is passed to MediaBlock.
     * zoomLevel is not range-checked here.
     */
    public MapBuilder(
            final ImmutableList pins,
            final GraphQLDocumentMapStyle mapStyle,
            final int zoomLevel,
            final GraphQLDocumentMediaPresentationStyle presentationStyle,
            final int blockId) {

        super(blockId);

        this.zoomLevel = zoomLevel;
        this.pins = pins;
        this.mapStyle = mapStyle;
        this.presentationStyle = presentationStyle;
    }
}
