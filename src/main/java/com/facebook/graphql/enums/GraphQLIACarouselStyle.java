package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLIACarouselStyle {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, ATHENS, PUBLISHER_HOME
}
