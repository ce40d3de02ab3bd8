/*
 * Text element built from a TypedBlock that keeps the block's source data as its value, along with
 * its text format. getElementType returns LIST_ITEM for a ListItemElement and RICH_TEXT for every
 * other instance.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLDocumentElementType;

/** Element for a rich text paragraph. */
public class RichTextElement extends Element implements TextBlockModel {
    private final Object value;
    private final TextFormat textFormat;

    public RichTextElement(final TypedBlock typedBlock) {
        super(typedBlock);
        this.value = typedBlock.sourceData;
        this.textFormat = typedBlock.mKind;
    }

    @Override
    public final GraphQLDocumentElementType getElementType() {
        return this instanceof ListItemElement ? GraphQLDocumentElementType.LIST_ITEM : GraphQLDocumentElementType.RICH_TEXT;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final TextFormat getTextFormat() {
        return this.textFormat;
    }
}
