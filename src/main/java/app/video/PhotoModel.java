package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.instantarticles.model.data.ImageInfo;

/**
 * A block that shows one image with its title, caption, link and media model.
 */
public interface PhotoModel extends BlockModel {
    int getBackgroundColor();

    String getTitle();

    String getUrl();

    ImageInfo getImage();

    String getCaption();

    GSTModelShape1S0000000 getMedia();
}
