/*
 * Registration question kinds; the placeholder holds ordinal 0 and WAIVER ordinal 3.
 */
package com.facebook.graphql.enums;

public enum GraphQLEventRegistrationQuestionTypeEnum {
    UNSET_OR_UNRECOGNIZED_ENUM_VALUE, FULL_NAME, SHIPPING_ADDRESS, WAIVER
}
