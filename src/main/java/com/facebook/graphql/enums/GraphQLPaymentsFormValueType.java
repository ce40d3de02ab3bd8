package com.facebook.graphql.enums;

/**
 * The kind of value a payments form field holds.
 */
public enum GraphQLPaymentsFormValueType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, STRING, NUMBER
}
