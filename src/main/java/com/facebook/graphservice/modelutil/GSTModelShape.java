/*
 * Reads fields of a model tree by integer id, returning children as GSTModelShape and wrapping the
 * inherited str and getBooleanValue readers.
 */
package com.facebook.graphservice.modelutil;

import app.video.TypedTreeModel;

/**
 * The base of the generated model shapes.
 */
public class GSTModelShape extends GraphServiceModel {
    public GSTModelShape(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    @Override
    public GSTModelShape getModel(int id) {
        return child(id, GSTModelShape.class);
    }

    public final GSTModelShape getObjectField(int id) {
        return child(id, GSTModelShape.class);
    }

    public final String getStringAt(int id) {
        return str(id);
    }

    public final boolean getBooleanField(int id) {
        return getBooleanValue(id);
    }

    /**
     * Because it is static, it works on any TypedTreeModel; a null model throws
     * NullPointerException.
     */
    public static String getStringValue(TypedTreeModel model, int id) {
        return model.str(id);
    }
}
