package com.facebook.graphservice.tree;

/**
 * Stand-in for the graph service's native tree builder: it fills the fields of a new tree
 * (named fields under the hash of their names) and hands it out as a model class.
 */
public class TreeBuilderJNI {
    public final TreeJNI tree;

    public TreeBuilderJNI(String typeName, Object source) {
        tree = new TreeJNI(0, null);
        tree.mTypeName = typeName;
        if (source instanceof TreeJNI) {
            tree.mFields.putAll(((TreeJNI) source).mFields);
        }
    }

    public final TreeBuilderJNI setString(String name, String value) {
        tree.setField(name.hashCode(), value);
        return this;
    }

    public final TreeBuilderJNI setTree(String name, Object value) {
        tree.setField(name.hashCode(), value);
        return this;
    }

    public final TreeBuilderJNI setEnum(String name, Enum value) {
        tree.setField(name.hashCode(), value);
        return this;
    }

    /** Whether the tree has an id, by which the store can find the object it updates. */
    public final boolean hasPrimaryKey() {
        return tree.getField("id".hashCode()) != null;
    }

    /** The tree built so far, viewed as cls. */
    public final <T> T getResult(Class<T> cls, int typeTag) {
        return tree.reinterpret(cls, typeTag);
    }
}
