/*
 * Mutable builder for PhotoCardElement. media must be set before building, because the element
 * reads its color field in its constructor.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

public final class PhotoCardElementBuilder extends ElementBuilder {
    public String caption;
    public ImageInfo image;
    public GSTModelShape1S0000000 media;
    public String title;
    public String url;

    public PhotoCardElementBuilder(final int type) {
        super(type);
    }
}
