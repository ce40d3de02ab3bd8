package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * The builder of a rich-text block element: the block's text model.
 */
public final class TextBlockBuilder extends ElementBuilder {
    public GSTModelShape1S0000000 content;

    public TextBlockBuilder(final int type) {
        super(type);
    }
}
