package com.facebook.graphservice.modelutil;

/**
 * A generated model shape: its accessors read fields of the tree by id.
 */
public class GSTModelShape0S0200000 extends GSTModelShape {
    public GSTModelShape0S0200000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
