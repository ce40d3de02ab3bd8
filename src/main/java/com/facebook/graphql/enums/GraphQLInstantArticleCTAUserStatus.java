package com.facebook.graphql.enums;

/**
 * The reader's status on an article's call to action; A01 and A02 count as already acted on.
 */
public enum GraphQLInstantArticleCTAUserStatus {
    A00,
    A01,
    A02
}
