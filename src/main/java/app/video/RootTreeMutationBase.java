/*
 * Both constructors pass their arguments through to GraphQLMutationBase; the first fixes
 * isRootTree to true, and the second lets the caller choose it.
 */
package app.video;

/**
 * A mutation that always answers with a root tree.
 */
public class RootTreeMutationBase extends GraphQLMutationBase {
    public RootTreeMutationBase(Class treeClass, int treeId, long modelKey, boolean isMutation, int flags, String name, String callName, String inputKey, long cost) {
        super(treeClass, treeId, modelKey, isMutation, true, flags, name, callName, inputKey, cost);
    }

    /**
     * With this constructor a caller can pass false for isRootTree.
     */
    public RootTreeMutationBase(Class treeClass, int treeId, long modelKey, boolean isMutation, boolean isRootTree, int flags, String name, String callName, String inputKey, long cost) {
        super(treeClass, treeId, modelKey, isMutation, isRootTree, flags, name, callName, inputKey, cost);
    }
}
