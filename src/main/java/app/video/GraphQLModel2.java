package app.video;

/**
 * A model over a tree, as the static field helpers of the shapes take it.
 */
public class GraphQLModel2 extends TreeModel implements TypedGraphQLModel {
    public GraphQLModel2(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
