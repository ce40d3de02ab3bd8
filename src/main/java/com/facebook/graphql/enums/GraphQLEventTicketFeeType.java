/*
 * EnumHelper.valueOfOrDefault resolves only the exact name A03 to this enum's constant.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventTicketFeeType {
    A03
}
