package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLDocumentFeedbackOptions {
    A01, A02
}
