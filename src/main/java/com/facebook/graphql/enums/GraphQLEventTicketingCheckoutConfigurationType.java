/*
 * Two constants, with A01 at ordinal 0 and A04 at ordinal 1.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketingCheckoutConfigurationType {
    A01, A04
}
