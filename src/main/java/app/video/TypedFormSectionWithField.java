/*
 * Form section tagged with a field type, passing its list to the base class.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithField extends FormSectionBase {
    public final FieldType fieldType;

    public TypedFormSectionWithField(FieldType fieldType, ImmutableList immutableList) {
        super(immutableList);
        this.fieldType = fieldType;
    }
}
