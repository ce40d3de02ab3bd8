/*
 * Plain holder of one element's metadata, such as headline, deck, byline, tags and image, filled
 * by callers; the constructor only forwards the block type.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

public final class MetadataBlock extends ElementBuilder {
    public String footnote;
    public GSTModelShape1S0000000 imageModel;
    public ImmutableList tags;
    public String byline;
    public Boolean isDismissible;
    public String headline;
    public String deck;
    public String label;
    public String url;

    public MetadataBlock(int i) {
        super(i);
    }
}
