/*
 * Mutable builder for TextElement. Each field starts null and is copied by reference when the
 * element is built, so the element shares the same models and CtaBlockModel.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/** Builder for {@link TextElement}. */
public final class TextElementBuilder extends ElementBuilder {
    public String label;
    public String value;
    public CtaBlockModel blockModel;
    public GSTModelShape1S0000000 leadingText;
    public GraphQLDocumentTextDirectionEnum textDirection;
    public GSTModelShape1S0000000 trailingText;

    public TextElementBuilder(final int type) {
        super(type);
    }
}
