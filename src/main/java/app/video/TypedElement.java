package app.video;

import com.facebook.graphql.enums.GraphQLDocumentElementType;

/**
 * A block that knows which kind of document element it came from.
 */
public interface TypedElement {
    GraphQLDocumentElementType getElementType();
}
