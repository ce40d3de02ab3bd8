/*
 * Builds a model tree one field at a time. Each typed setter hands its value to set, which stores
 * it at the given field index of the inherited tree and returns the builder, so calls chain. After
 * the fields are filled, build or buildShape turns the tree into a GSTModelShape1S0000000 tagged
 * with typeTag.
 */
package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import java.util.List;

/**
 * The generated tree builder: its setters fill the field at the given index of the type.
 */
public class ModelTreeBuilder extends TreeBuilderJNI {
    public ModelTreeBuilder(String typeName, Object source) {
        super(typeName, source);
    }

    /**
     * Takes the value first and the field index second, the reverse of the order tree.setField
     * takes them.
     */
    public final ModelTreeBuilder set(Object value, int field) {
        tree.setField(field, value);
        return this;
    }

    public final ModelTreeBuilder setValue(Object value, int field) {
        return set(value, field);
    }

    public final ModelTreeBuilder setStringField(String value, int field) {
        return set(value, field);
    }

    public final ModelTreeBuilder setBoolean(boolean value, int field) {
        return set(value, field);
    }

    public final ModelTreeBuilder setString(String value, int field) {
        return set(value, field);
    }

    /**
     * The int and boolean setters autobox, so the tree receives Integer and Boolean objects.
     */
    public final ModelTreeBuilder setInt(int value, int field) {
        return set(value, field);
    }

    public final ModelTreeBuilder setTree(Object value, int field) {
        return set(value, field);
    }

    public final ModelTreeBuilder setTreeList(List value, int field) {
        return set(value, field);
    }

    /** The tree built, as the shape tagged typeTag. */
    public final GSTModelShape1S0000000 buildShape(int typeTag) {
        return getResult(GSTModelShape1S0000000.class, typeTag);
    }

    /**
     * Delegates to buildShape, so both give the same shape for the same typeTag.
     */
    public final GSTModelShape1S0000000 build(int typeTag) {
        return buildShape(typeTag);
    }
}
