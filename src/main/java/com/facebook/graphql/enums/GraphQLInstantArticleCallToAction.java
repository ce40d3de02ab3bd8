/*
 * getCallToAction returns this type, whose only declared constant is the placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLInstantArticleCallToAction {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
