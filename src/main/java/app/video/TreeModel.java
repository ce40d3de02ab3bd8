package app.video;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A tree read as a model: the accessors the models share, each reading the field
 * kept under the id its caller passes.
 */
public class TreeModel extends TreeJNI {
    public TreeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    public String getString(int id) {
        return str(id);
    }

    public final String getStringById(int id) {
        return str(id);
    }

    public final double getDouble(int id) {
        return num(id);
    }

    public TreeModel getModel(int id) {
        return child(id, TreeModel.class);
    }

    public final <T> T getTree(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }

    public final <E extends Enum<E>> E getEnum(int id, E fallback) {
        return enumOf(id, fallback);
    }

    public final <T> T getChildAs(int id, Class<T> cls, int typeTag) {
        return child(id, cls);
    }
}
