/*
 * Two action types, with A05 at ordinal 0 and A2j at ordinal 1.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventsLoggerActionType {
    A05, A2j
}
