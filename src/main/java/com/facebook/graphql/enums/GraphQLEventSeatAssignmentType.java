/*
 * Seat assignment kinds, general admission or reserved seating, after the placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventSeatAssignmentType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, GENERAL_ADMISSION, RESERVED_SEATING
}
