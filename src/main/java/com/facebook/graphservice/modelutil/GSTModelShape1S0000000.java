package com.facebook.graphservice.modelutil;

/**
 * A generated model shape: its accessors read fields of the tree by id.
 */
public class GSTModelShape1S0000000 extends GSTModelShape {
    public GSTModelShape1S0000000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
