package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLAvatarCategoryGlyph {
    A0I
}
