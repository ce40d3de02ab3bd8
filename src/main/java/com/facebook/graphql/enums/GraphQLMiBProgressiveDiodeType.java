package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLMiBProgressiveDiodeType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, INBOX_TRIAL
}
