/*
 * Mutable builder for PhotoElement. Every field starts null, and media has to be set before
 * building because the element reads its color field in its constructor.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

/** Builder for PhotoElement */
public final class PhotoElementBuilder extends ElementBuilder {
    public String caption;
    public Boolean enabled;
    public String extraText;
    public ImageInfo image;
    public GSTModelShape1S0000000 media;
    public Integer styleCode;
    public String title;
    public String url;

    public PhotoElementBuilder(final int type) {
        super(type);
    }
}
