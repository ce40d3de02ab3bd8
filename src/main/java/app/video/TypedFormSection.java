/*
 * Form section tagged with a field type plus a title and subtitle, passing its list to the base.
 * Arguments come as type, title, subtitle.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSection extends FormSectionBase {
    public final String subtitle;
    public final String title;
    public final FieldType fieldType;

    public TypedFormSection(FieldType fieldType, String str, String str2, ImmutableList immutableList) {
        super(immutableList);
        this.title = str;
        this.subtitle = str2;
        this.fieldType = fieldType;
    }
}
