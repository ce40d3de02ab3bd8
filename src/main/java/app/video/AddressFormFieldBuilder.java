package app.video;

import com.facebook.graphql.enums.GraphQLPaymentsFormFieldType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValueType;
import com.google.common.collect.ImmutableList;

/**
 * Collects the description of one address form field; each value may stay null.
 */
public final class AddressFormFieldBuilder {
    public String formKey;
    public String label;
    public String defaultValue;
    public boolean required;
    public String hint;
    public GraphQLPaymentsFormFieldType fieldType;
    public ImmutableList selectItems;
    public ImmutableList validationRules;
    public String placeholder;
    public GraphQLPaymentsFormValueType valueType;
}
