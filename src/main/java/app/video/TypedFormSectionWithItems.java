/*
 * Form section with an owner and an items list. The constructor takes the owner, then the items,
 * then the list passed to the base.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithItems extends FormSectionBase {
    public final FormSectionOwner owner;
    public final ImmutableList items;

    public TypedFormSectionWithItems(FormSectionOwner formSectionOwner, ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.owner = formSectionOwner;
        this.items = immutableList;
    }
}
