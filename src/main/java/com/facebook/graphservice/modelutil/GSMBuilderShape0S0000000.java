package com.facebook.graphservice.modelutil;

import com.facebook.graphservice.tree.TreeBuilderJNI;
import java.util.List;

/**
 * The generated tree builder: its setters fill the field at the given index of the type.
 */
public class GSMBuilderShape0S0000000 extends TreeBuilderJNI {
    public GSMBuilderShape0S0000000(String typeName, Object source) {
        super(typeName, source);
    }

    public final GSMBuilderShape0S0000000 set(Object value, int field) {
        tree.setField(field, value);
        return this;
    }

    public final GSMBuilderShape0S0000000 setValue(Object value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setStringField(String value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setBoolean(boolean value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setString(String value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setInt(int value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setTree(Object value, int field) {
        return set(value, field);
    }

    public final GSMBuilderShape0S0000000 setTreeList(List value, int field) {
        return set(value, field);
    }

    /** The tree built, as the shape tagged typeTag. */
    public final GSTModelShape1S0000000 buildShape(int typeTag) {
        return getResult(GSTModelShape1S0000000.class, typeTag);
    }

    public final GSTModelShape1S0000000 build(int typeTag) {
        return buildShape(typeTag);
    }
}
