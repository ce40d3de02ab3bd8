package app.video;

import com.fasterxml.jackson.annotation.JsonAutoDetect;

/**
 * Visibility checks plus configuration steps. Each with-method returns a FormFieldBuilder, so keep
 * using the returned value.
 */
public interface FormFieldBuilder {
    boolean isMemberVisible(MemberDescriptor memberDescriptor);

    boolean isFieldVisible(FieldDescriptor fieldDescriptor);

    boolean isMethodVisible(MethodDescriptor methodDescriptor);

    boolean isAccessorVisible(MethodDescriptor methodDescriptor);

    boolean isMutatorVisible(MethodDescriptor methodDescriptor);

    FormFieldBuilder withAutoDetect(JsonAutoDetect jsonAutoDetect);

    FormFieldBuilder withErrorListener(FieldConfig fieldConfig);

    FormFieldBuilder withFormatter(FieldConfig fieldConfig);

    FormFieldBuilder withHint(FieldConfig fieldConfig);

    FormFieldBuilder withLabelResId(Integer num, FieldConfig fieldConfig);

    FormFieldBuilder withMaxLength(FieldConfig fieldConfig);

    FormFieldBuilder withValidator(FieldConfig fieldConfig);
}
