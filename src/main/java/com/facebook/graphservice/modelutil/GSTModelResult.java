package com.facebook.graphservice.modelutil;

/**
 * The answer tree of a mutation whose result fields nobody reads.
 */
public class GSTModelResult extends GSTModelShape {
    public GSTModelResult(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
