/*
 * Immutable form section copied from a builder, holding its id, field type and options, and usable
 * wherever an ActionCallback is expected.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class FormSectionData implements ActionCallback {
    public final String id;
    public final ImmutableList options;
    public final FormFieldType fieldType;

    public FormSectionData(FormSectionDataBuilder formSectionDataBuilder) {
        this.id = formSectionDataBuilder.id;
        this.fieldType = formSectionDataBuilder.fieldType;
        this.options = formSectionDataBuilder.options;
    }
}
