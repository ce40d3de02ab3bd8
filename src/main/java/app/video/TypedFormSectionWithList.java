/*
 * Form section with an items list; the first argument is the items and the second goes to the
 * base.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithList extends FormSectionBase {
    public final ImmutableList items;

    public TypedFormSectionWithList(ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.items = immutableList;
    }
}
