/*
 * Text direction values: an unset placeholder first, then left-to-right and right-to-left.
 */
package com.facebook.graphql.enums;

public enum GraphQLDocumentTextDirectionEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT
}
