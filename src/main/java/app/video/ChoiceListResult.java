package app.video;

import com.google.common.collect.ImmutableList;

/**
 * The choices read from a list field of a model, over the tree of the list they came from.
 */
public class ChoiceListResult extends TreeModel {
    public ImmutableList items = ImmutableList.of();

    public ChoiceListResult(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The given items, with the fields of the list they were picked from (may be null). */
    public static ChoiceListResult create(ImmutableList items, ChoiceListResult from) {
        ChoiceListResult result = new ChoiceListResult(from == null ? 0 : from.mTypeTag, null);
        if (from != null) {
            result.mFields = from.mFields;
            result.mTypeName = from.mTypeName;
        }
        result.items = items;
        return result;
    }
}
