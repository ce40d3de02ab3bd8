/*
 * Element that takes a label, a value, leading and trailing text models, a text direction and a
 * CtaBlockModel from a TextElementBuilder and holds them as public final fields.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentTextDirectionEnum;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Element built from a {@link TextElementBuilder}.
 */
public final class TextElement extends Element implements BlockModel {
    /**
     * label and value are separate from the text that Element stores from the builder's getText,
     * so setting one does not set the other.
     */
    public final String label;
    public final String value;
    public final GSTModelShape1S0000000 leadingText;
    public final GraphQLDocumentTextDirectionEnum textDirection;
    public final GSTModelShape1S0000000 trailingText;
    public final CtaBlockModel blockModel;

    public TextElement(final TextElementBuilder textElementBuilder) {
        super(textElementBuilder);

        this.label = textElementBuilder.label;
        this.blockModel = textElementBuilder.blockModel;
        this.value = textElementBuilder.value;
        this.leadingText = textElementBuilder.leadingText;
        this.textDirection = textElementBuilder.textDirection;
        this.trailingText = textElementBuilder.trailingText;
    }
}
