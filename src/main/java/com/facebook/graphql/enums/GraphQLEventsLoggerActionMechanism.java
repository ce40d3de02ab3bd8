/*
 * A one-constant enum holding only the unset-or-unrecognized placeholder value.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventsLoggerActionMechanism {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
