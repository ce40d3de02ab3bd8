package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * The tree of a wrapped node.
 */
public class WrappedNodeImpl extends GSTModelShape implements WrappedNode {
    public WrappedNodeImpl(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
