/*
 * Watch statuses: the placeholder at ordinal 0, then A02 through A05 in order.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventWatchStatus {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, A02, A03, A04, A05
}
