/*
 * Only the unset-or-unrecognized placeholder is declared; no other ticket type exists here.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
