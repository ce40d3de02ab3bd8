/*
 * Element that keeps a content model from a TextBlockBuilder and reports RICH_TEXT as its element
 * type, the same value RichTextElement gives for items that are not list items.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentElementType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class TextBlockElement extends Element implements BlockModel, TypedElement {
    public final GSTModelShape1S0000000 content;

    public TextBlockElement(final TextBlockBuilder richTextBuilder) {
        super(richTextBuilder);
        this.content = richTextBuilder.content;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return GraphQLDocumentElementType.RICH_TEXT;
    }
}
