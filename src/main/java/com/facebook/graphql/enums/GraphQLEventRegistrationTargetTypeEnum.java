/*
 * Whether registration applies per order or per ticket, after a placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventRegistrationTargetTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, PER_ORDER, PER_TICKET
}
