/*
 * Typed accessors over the wrapped tree, read by numeric field id. Each group of same-shaped
 * methods hands its id to one inherited reader (child, list, str, enumOf or the value getters), so
 * the methods in a group return the same thing for the same id. The typeTag argument is accepted
 * but never read, so only the class argument decides how a child or list is viewed.
 */
package app.video;

import com.google.common.collect.ImmutableList;

/**
 * The model of a GraphQL response object: reads its fields from the tree it wraps.
 */
public class GraphQLModel extends TypedTreeModel {
    public GraphQLModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public final <T> T getModel(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    public final <T> T getChildModel(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    public final <T> T getTypedModel(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    public final <T> T getTreeModel(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    public final <T> T getModelField(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    /** The child kept under a field name, viewed as cls. */
    public final <T> T getModelByKey(String name, Class<T> cls, int typeTag) {
        // The name becomes an id through its hashCode, so this reaches the same child as getModel
        // with that number, and two names with equal hash codes reach the same field.
        return child(name.hashCode(), cls);
    }

    public final ImmutableList getListAs(int id, Class cls, int typeTag) {
        return list(id, cls);
    }

    public final ImmutableList getModelList(int id, Class cls, int typeTag) {
        return list(id, cls);
    }

    public final ImmutableList getChildModelList(int id, Class cls, int typeTag) {
        return list(id, cls);
    }

    public final ImmutableList getValueList(int id) {
        // Passes no element class, which is the same call getScalarList and getList make.
        return list(id, null);
    }

    public final ImmutableList getScalarList(int id) {
        return list(id, null);
    }

    public final String readStringValue(int id) {
        return str(id);
    }

    public final String readString(int id) {
        return str(id);
    }

    public String getStringField(int id) {
        return str(id);
    }

    public final String getStringValue(int id) {
        return str(id);
    }

    public final boolean getBoolean(int id) {
        return getBooleanValue(id);
    }

    public final int getInt(int id) {
        return getIntValue(id);
    }

    public final int getIntField(int id) {
        return getIntValue(id);
    }

    public final Object getObject(int id) {
        return getField(id);
    }

    public final ImmutableList getList(int id) {
        return list(id, null);
    }

    public final android.net.Uri getUri(int id) {
        String s = str(id);
        // A null string gives a null Uri instead of being passed to Uri.parse.
        return s == null ? null : android.net.Uri.parse(s);
    }

    public final <E extends Enum<E>> E getEnumValue(int id, E fallback) {
        return enumOf(id, fallback);
    }

    public final <E extends Enum<E>> E getEnumField(int id, E fallback) {
        return enumOf(id, fallback);
    }

    public final <E extends Enum<E>> E getEnumOrDefault(int id, E fallback) {
        return enumOf(id, fallback);
    }
}
