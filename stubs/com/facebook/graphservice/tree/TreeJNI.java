package com.facebook.graphservice.tree;

import com.facebook.graphservice.interfaces.Tree;
import com.google.common.collect.ImmutableList;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the graph service's native tree. A tree keeps the fields of one response
 * object by the field ids the models read them with; the children are trees too, and a
 * model class is only a view over a tree (see {@link #reinterpret}). Trees are Serializable,
 * so models that keep them can be written to a Parcel.
 */
public class TreeJNI implements Tree, Serializable {
    public final int mTypeTag;
    public Map<Integer, Object> mFields = new HashMap<>();
    public String mTypeName = "";

    public TreeJNI(int typeTag, int[] fieldIds) {
        this.mTypeTag = typeTag;
    }

    /** A tree of the stand-in is never released, so it stays valid. */
    @Override
    public boolean isValid() {
        return true;
    }

    /** The raw value kept under the field id, or null. */
    public final Object getField(int id) {
        return mFields.get(id);
    }

    /** Sets a field; the store and the optimistic builders fill trees through this. */
    public final TreeJNI setField(int id, Object value) {
        mFields.put(id, value);
        return this;
    }

    public final String getTypeName() {
        return mTypeName;
    }

    public final boolean getBooleanValue(int id) {
        Object v = mFields.get(id);
        return v instanceof Boolean && (Boolean) v;
    }

    public final int getIntValue(int id) {
        Object v = mFields.get(id);
        return v instanceof Number ? ((Number) v).intValue() : 0;
    }

    /** Views the same fields through another model class, tagged with typeTag. */
    public final <T> T reinterpret(Class<T> cls, int typeTag) {
        try {
            TreeJNI tree = (TreeJNI) cls.getConstructor(int.class, int[].class).newInstance(typeTag, null);
            tree.mFields = mFields;
            tree.mTypeName = mTypeName;
            return cls.cast(tree);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(cls.getName(), e);
        }
    }

    /** The child under the field id viewed as cls, or null. */
    public final <T> T child(int id, Class<T> cls) {
        Object v = mFields.get(id);
        if (v == null || cls.isInstance(v)) {
            return cls.cast(v);
        }
        return ((TreeJNI) v).reinterpret(cls, ((TreeJNI) v).mTypeTag);
    }

    /** The child kept under a field name. */
    public final <T> T getTree(String name, Class<T> cls, long modelKey) {
        return child(name.hashCode(), cls);
    }

    /** The list under the field id, its trees viewed as cls (null: as they are). */
    public final ImmutableList list(int id, Class cls) {
        Object v = mFields.get(id);
        if (!(v instanceof List)) {
            return ImmutableList.of();
        }
        ImmutableList.Builder out = ImmutableList.builder();
        for (Object item : (List) v) {
            out.add(cls != null && item instanceof TreeJNI && !cls.isInstance(item) ? ((TreeJNI) item).reinterpret(cls, ((TreeJNI) item).mTypeTag) : item);
        }
        return out.build();
    }

    public final String str(int id) {
        Object v = mFields.get(id);
        return v == null ? null : v.toString();
    }

    public final double num(int id) {
        Object v = mFields.get(id);
        return v instanceof Number ? ((Number) v).doubleValue() : 0;
    }

    /** The enum value kept (by value or name) under the field id, else fallback. */
    public final <E extends Enum<E>> E enumOf(int id, E fallback) {
        Object v = mFields.get(id);
        if (v == null || fallback == null || fallback.getDeclaringClass().isInstance(v)) {
            return v == null ? fallback : (E) v;
        }
        try {
            return Enum.valueOf(fallback.getDeclaringClass(), v.toString());
        } catch (IllegalArgumentException e) {
            return fallback;
        }
    }

    /** The type name of a model's tree. */
    public static String typeNameOf(Object tree) {
        return ((TreeJNI) tree).mTypeName;
    }

    public static String getTypeNameOf(Object tree) {
        return typeNameOf(tree);
    }

    /** The enum of type cls kept (by value or name) under the field id, or null. */
    public final <E extends Enum<E>> E enumAt(int id, Class<E> cls) {
        Object v = mFields.get(id);
        if (v == null || cls.isInstance(v)) {
            return cls.cast(v);
        }
        try {
            return Enum.valueOf(cls, v.toString());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
