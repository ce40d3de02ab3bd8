/*
 * Immutable snapshot of a form field's id, attributes and options, taken from a builder at
 * construction. Later reassignments on the builder do not reach it.
 */
package app.video;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

public final class FormFieldDescriptor {
    public final String id;
    public final FormFieldAttributes attributes;
    public final ImmutableList options;

    public FormFieldDescriptor(FormFieldDescriptorBuilder formFieldDescriptorBuilder) {
        this.id = formFieldDescriptorBuilder.id;
        this.attributes = formFieldDescriptorBuilder.attributes;
        this.options = formFieldDescriptorBuilder.options;
    }
}
