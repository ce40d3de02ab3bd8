package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLMessageThreadCannotReplyReason {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, BLOCKED, VIEWER_NOT_SUBSCRIBED
}
