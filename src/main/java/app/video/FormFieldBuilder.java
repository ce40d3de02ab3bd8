/*
 * Interface that tells whether a Jackson-annotated member, field, method, accessor or mutator is
 * visible. Its with methods set it up from a JsonAutoDetect annotation or from Visibility values,
 * one setting at a time. Each with method returns a FormFieldBuilder, so the calls can be chained.
 */
package app.video;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonAutoDetect.Visibility;
import com.fasterxml.jackson.databind.introspect.AnnotatedField;
import com.fasterxml.jackson.databind.introspect.AnnotatedMember;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;

public interface FormFieldBuilder {
    boolean isMemberVisible(AnnotatedMember memberDescriptor);

    boolean isFieldVisible(AnnotatedField fieldDescriptor);

    boolean isMethodVisible(AnnotatedMethod methodDescriptor);

    boolean isAccessorVisible(AnnotatedMethod methodDescriptor);

    boolean isMutatorVisible(AnnotatedMethod methodDescriptor);

    FormFieldBuilder withAutoDetect(JsonAutoDetect jsonAutoDetect);

    FormFieldBuilder withErrorListener(Visibility fieldConfig);

    FormFieldBuilder withFormatter(Visibility fieldConfig);

    FormFieldBuilder withHint(Visibility fieldConfig);

    /**
     * This is the only with method that takes an Integer as well as the Visibility.
     */
    FormFieldBuilder withLabelResId(Integer num, Visibility fieldConfig);

    FormFieldBuilder withMaxLength(Visibility fieldConfig);

    FormFieldBuilder withValidator(Visibility fieldConfig);
}
