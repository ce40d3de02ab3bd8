package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLThreadConnectivityStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, UNCONNECTED
}
