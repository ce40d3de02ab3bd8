package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Builds an empty layout block that keeps the page's name, link text and page model.
 */
public final class LayoutSource extends ElementBuilder {
    public String pageName;
    public String linkText;
    public GSTModelShape1S0000000 pageInfo;

    public LayoutSource(int type) {
        super(type);
    }
}
