/*
 * Five action targets; names match case-sensitively, so A1d differs from A1D.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventsLoggerActionTarget {
    A05, A1d, A2M, A2q, A48
}
