package com.facebook.graphql.enums;

/**
 * The kind of check a payments form validation rule makes.
 */
public enum GraphQLPaymentsFormValidationRuleType {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, REGEX, MIN_LENGTH, MAX_LENGTH
}
