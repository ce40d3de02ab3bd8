package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * The tree of a node nested in a thread model.
 */
public class NestedNodeModel extends GSTModelShape {
    public NestedNodeModel(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
