package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLDocumentElementType {
    MAP, RICH_TEXT, LIST_ITEM, ADS_IN_RELATED_ARTICLES, SLIDESHOW
}
