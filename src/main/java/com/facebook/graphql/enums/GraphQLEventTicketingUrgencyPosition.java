/*
 * Urgency positions, footer or header, with the placeholder at ordinal zero.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingUrgencyPosition {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, FOOTER, HEADER
}
