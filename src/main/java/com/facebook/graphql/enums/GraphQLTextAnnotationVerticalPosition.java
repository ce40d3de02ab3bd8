package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLTextAnnotationVerticalPosition {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    TOP,
    CENTER,
    BOTTOM
}
