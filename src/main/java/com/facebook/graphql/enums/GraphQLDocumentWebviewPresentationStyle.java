package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLDocumentWebviewPresentationStyle {
    AD, INSTAGRAM, TWEET, FACEBOOK, SOCIAL_EMBED, YOUTUBE, VINE
}
