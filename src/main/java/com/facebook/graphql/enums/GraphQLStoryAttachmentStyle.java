package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLStoryAttachmentStyle {
    A7D, A6L, A4I, A5N, A0A, A3h
}
