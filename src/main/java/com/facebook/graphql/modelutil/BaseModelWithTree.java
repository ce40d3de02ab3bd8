package com.facebook.graphql.modelutil;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * A model of the type-model family over its tree: its accessors take the field id and the
 * field's index in the type, and read the field by its id.
 */
public class BaseModelWithTree extends GSTModelShape {
    public BaseModelWithTree(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final String getIndexedString(int id, int index) {
        return str(id);
    }

    public final String getStringWithIndex(int id, int index) {
        return str(id);
    }

    public final boolean getBoolean(int id, int index) {
        return getBooleanValue(id);
    }
}
