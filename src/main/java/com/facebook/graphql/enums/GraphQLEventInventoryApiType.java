/*
 * Inventory API kinds, PULL or PUSH, after an unset-or-unrecognized placeholder constant.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventInventoryApiType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, PULL, PUSH
}
