/*
 * Form section with a choices list; the first argument is the choices and the second goes to the
 * base.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithChoices extends FormSectionBase {
    public final ImmutableList choices;

    public TypedFormSectionWithChoices(ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.choices = immutableList;
    }
}
