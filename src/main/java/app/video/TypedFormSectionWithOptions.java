/*
 * Form section with an options list; the first argument is the options and the second goes to the
 * base.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithOptions extends FormSectionBase {
    public final ImmutableList options;

    public TypedFormSectionWithOptions(ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.options = immutableList;
    }
}
