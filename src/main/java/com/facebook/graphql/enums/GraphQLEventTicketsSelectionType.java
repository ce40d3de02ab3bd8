/*
 * The only constant is the unset placeholder, so name lookups match nothing else.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketsSelectionType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
