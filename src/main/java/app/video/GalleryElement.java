/*
 * Element that holds a gallery header model and item list taken from a GalleryBuilder.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

import java.util.List;

public final class GalleryElement extends Element implements BlockModel {
    /**
     * Mutable. It starts at the builder's value, which is -1 unless the builder was given another
     * one.
     */
    public int index;
    public final GSTModelShape1S0000000 header;
    public final List items;

    public GalleryElement(final GalleryBuilder galleryBuilder) {
        super(galleryBuilder);
        this.header = galleryBuilder.header;
        this.items = galleryBuilder.items;
        this.index = galleryBuilder.index;
    }
}
