package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLStoriesRepliesInBlueNotificationDestination {
    THREAD_VIEW
}
