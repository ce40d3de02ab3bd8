/*
 * Photo element that copies the image, URL, title, caption, extra text, an enabled flag, a style
 * code and the media model from a PhotoElementBuilder, and derives a background color from the
 * media model. The PhotoModel and StyleCodeProvider getters return these stored values.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

/** Element used for image items. */
public final class PhotoElement extends Element implements PhotoModel, StyleCodeProvider {
    private final ImageInfo image;
    private final String url;
    /**
     * Public as well as returned by getCaption; Element.getId also returns it as the id for a
     * photo element.
     */
    public final String caption;
    public final String extraText;
    /**
     * A boxed Boolean, so it is null when the builder never set it.
     */
    public final Boolean enabled;
    private final String title;
    private final int backgroundColor;
    private final GSTModelShape1S0000000 media;
    /**
     * getStyleCode returns this Integer as is, null included.
     */
    private final Integer styleCode;

    public PhotoElement(final PhotoElementBuilder photoElementBuilder) {
        super(photoElementBuilder);
        this.image = photoElementBuilder.image;
        this.url = photoElementBuilder.url;
        // media must be non-null here, because its color field is read before the media reference
        // is stored below.
        this.title = photoElementBuilder.title;
        // Falls back to -65536 (opaque red) when the model has no usable color.
        this.backgroundColor =
                ColorMath.parseColor(
                        photoElementBuilder.media.getFieldString(233),
                        -65536);
        this.media = photoElementBuilder.media;
        this.caption = photoElementBuilder.caption;
        this.extraText = photoElementBuilder.extraText;
        this.enabled = photoElementBuilder.enabled;
        this.styleCode = photoElementBuilder.styleCode;
    }

    @Override
    public final int getBackgroundColor() {
        return this.backgroundColor;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final Integer getStyleCode() {
        return this.styleCode;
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
