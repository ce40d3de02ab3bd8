package app.video;

import com.facebook.payments.form.model.FormFieldAttributes;
import com.google.common.collect.ImmutableList;

/** Collects the id, attributes and options of a FormFieldDescriptor. */
public final class FormFieldDescriptorBuilder {
    public String id;
    public FormFieldAttributes attributes;
    public ImmutableList options;
}
