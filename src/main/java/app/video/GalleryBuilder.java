/*
 * Builder for a gallery with a fixed type of 14, holding a header model and a list of items.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public final class GalleryBuilder extends ElementBuilder {
    /**
     * Starts at -1 and is copied as is into GalleryElement unless it is set before the element is
     * built.
     */
    public int index = -1;
    public final GSTModelShape1S0000000 header;
    public final List items;

    public GalleryBuilder(
            final GSTModelShape1S0000000 wardrobeGalleryMetadataModel, final List list) {
        super(14);
        this.header = wardrobeGalleryMetadataModel;
        this.items = list;
    }
}
