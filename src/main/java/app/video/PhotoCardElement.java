/*
 * Photo card element that copies the image, URL, title, caption and media model from a
 * PhotoCardElementBuilder. It derives a background color from the media model and serves all of
 * these through the PhotoModel getters.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

/**
 * Basic representation of a photo card with an image, title, caption and background color.
 */
public final class PhotoCardElement extends Element implements PhotoModel {
    /**
     * Every field is private and final, so a card cannot be changed after construction except
     * through the objects its references point to.
     */
    private final ImageInfo image;
    private final String url;
    private final String title;
    private final int backgroundColor;
    private final GSTModelShape1S0000000 media;
    private final String caption;

    public PhotoCardElement(final PhotoCardElementBuilder photoCardElementBuilder) {
        super(photoCardElementBuilder);
        this.image = photoCardElementBuilder.image;
        this.url = photoCardElementBuilder.url;
        // media must be non-null before construction, because its color field is read before the
        // media reference is stored.
        this.title = photoCardElementBuilder.title;
        // Falls back to -65536 (opaque red) when the model has no usable color.
        this.backgroundColor =
                ColorMath.parseColor(
                        photoCardElementBuilder.media.getFieldString(233),
                        -65536);
        this.media = photoCardElementBuilder.media;
        this.caption = photoCardElementBuilder.caption;
    }

    /**
     * Returns the value parsed once in the constructor; no parsing happens on each call.
     */
    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String getUrl() {
        return this.url;
    }

    @Override
    public final ImageInfo getImage() {
        return this.image;
    }

    @Override
    public final String getCaption() {
        return this.caption;
    }

    @Override
    public final GSTModelShape1S0000000 getMedia() {
        return this.media;
    }
}
