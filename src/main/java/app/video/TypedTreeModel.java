package app.video;

/**
 * A model over a tree, as the static field helpers of the shapes take it.
 */
public class TypedTreeModel extends TreeModel implements TypedGraphQLModel {
    public TypedTreeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
