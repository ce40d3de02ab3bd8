/*
 * Builder for branded layout elements that holds call-to-action, page and link data. getElement
 * returns an ActionElement when the builder is an ActionBuilder and a LayoutElement otherwise.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLInstantArticleCallToAction;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public class LayoutBuilder extends ElementBuilder {
    public GraphQLInstantArticleCallToAction callToAction;
    public GSTModelShape1S0000000 pageInfo;
    public GSTModelShape1S0000000 linkInfo;
    public String pageName;

    public LayoutBuilder(final int type) {
        super(type);
    }

    /**
     * Each call builds a new element, so repeated calls give separate instances that share the
     * builder's references.
     */
    private final BrandedLikeCtaModel createLayout() {
        if (!(this instanceof ActionBuilder)) {
            return new LayoutElement(this);
        }
        ActionBuilder actionBuilder = (ActionBuilder) this;
        return new ActionElement(actionBuilder);
    }

    public final BlockModel getElement() {
        // Both branches reach createLayout, and the cast does not change which element is built.
        return (this instanceof ActionBuilder) ? ((LayoutBuilder) (ActionBuilder) this).createLayout() : createLayout();
    }
}
