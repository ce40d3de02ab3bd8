/*
 * Form section whose value and items stay reassignable after construction; the third argument goes
 * to the base class.
 */
package app.video;

import com.google.common.collect.ImmutableList;

public final class TypedFormSectionWithValue extends FormSectionBase {
    public Object value;
    public ImmutableList items;

    public TypedFormSectionWithValue(Object obj, ImmutableList immutableList, ImmutableList immutableList2) {
        super(immutableList2);
        this.value = obj;
        this.items = immutableList;
    }
}
