/*
 * Sale status of a ticket tier: ON_SALE, after the unset placeholder.
 */
package com.facebook.graphql.enums;

public enum GraphQLTicketTierSaleStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, ON_SALE
}
