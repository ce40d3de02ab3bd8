package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLSubscribeStatus {
    A01, A03, DEFAULT_VALUE
}
