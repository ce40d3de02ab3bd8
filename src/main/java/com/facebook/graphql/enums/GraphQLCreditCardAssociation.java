package com.facebook.graphql.enums;

/**
 * The values of a GraphQL enum that the code names.
 */
public enum GraphQLCreditCardAssociation {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE
}
