package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLDocumentVideoAutoplayStyle {
    A01, A02
}
