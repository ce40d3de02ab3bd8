package com.facebook.graphservice.modelutil;

/**
 * The base of the generated model shapes.
 */
public class GSTModelShape extends GraphServiceModel {
    public GSTModelShape(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
