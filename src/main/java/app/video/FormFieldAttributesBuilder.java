/*
 * Starts an editable builder from existing form field attributes, copying only their value.
 */
package app.video;

import com.facebook.payments.form.model.FormFieldAttributes;

/** A changeable copy of a FormFieldAttributes. */
public final class FormFieldAttributesBuilder {
    public String value;

    /**
     * Throws on null attributes, since their value is read directly.
     */
    public static FormFieldAttributesBuilder get(FormFieldAttributes attributes) {
        FormFieldAttributesBuilder builder = new FormFieldAttributesBuilder();
        builder.value = attributes.value;
        return builder;
    }
}
