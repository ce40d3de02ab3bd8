/*
 * Mutable validation rule holding a field name, a message and a GraphQL rule type.
 */
package app.video;

import com.facebook.graphql.enums.GraphQLPaymentsFormValidationRuleType;

public final class FormValidationRule {
    public String field;
    public String message;
    public GraphQLPaymentsFormValidationRuleType ruleType;
}
