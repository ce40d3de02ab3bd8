/*
 * Declares just the unset-or-unrecognized placeholder as its single constant value.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingUrgencyIconType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
