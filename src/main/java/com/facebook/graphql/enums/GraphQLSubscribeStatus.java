package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names, in their order (AuthorsBlockView switches on
 * the ordinals of A02, which may subscribe, and A03, subscribed).
 */
public enum GraphQLSubscribeStatus {
    A00, A01, A02, A03, DEFAULT_VALUE
}
