/*
 * Mutable staging for a Photo's dimensions, URIs, media resource, animation flag and attribution.
 * The string fields start as "" rather than null, and the ints start at 0 until set.
 */
package app.video;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.youth.threadview.model.attribution.AttributionApp;

public final class PhotoBuilder {
    public int originalHeight;
    public int originalWidth;
    public int width;
    public int height;
    public MediaResource mediaResource;
    public boolean isAnimated;
    public String mimeType = "";
    public String photoUri = "";
    public String thumbnailUri = "";
    public AttributionApp attributionApp;
}
