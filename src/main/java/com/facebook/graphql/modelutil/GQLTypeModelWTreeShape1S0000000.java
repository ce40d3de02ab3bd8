package com.facebook.graphql.modelutil;

import com.google.common.collect.ImmutableList;

/**
 * The generated type model most of that family is read through: its accessors read the
 * field at the given index of the type.
 */
public class GQLTypeModelWTreeShape1S0000000 extends BaseModelWithTree {
    public GQLTypeModelWTreeShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getFieldString(int field) {
        return str(field);
    }

    public final boolean getFieldBoolean(int field) {
        return getBooleanValue(field);
    }

    public final int getFieldInt(int field) {
        return getIntValue(field);
    }

    @Override
    public GQLTypeModelWTreeShape1S0000000 getModel(int field) {
        return child(field, GQLTypeModelWTreeShape1S0000000.class);
    }

    public final ImmutableList getModelList(int field) {
        return list(field, GQLTypeModelWTreeShape1S0000000.class);
    }
}
