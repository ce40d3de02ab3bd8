package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLStructuredNamePart {
    A04, A01, A02
}
