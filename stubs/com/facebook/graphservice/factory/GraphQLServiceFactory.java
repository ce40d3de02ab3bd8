package com.facebook.graphservice.factory;

import com.facebook.graphservice.tree.TreeBuilderJNI;

/**
 * Stand-in for the graph service's factory: it makes the builders of new trees.
 */
public class GraphQLServiceFactory {
    private static final GraphQLServiceFactory INSTANCE = new GraphQLServiceFactory();

    public static GraphQLServiceFactory get() {
        return INSTANCE;
    }

    public final TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeTag) {
        return newTreeBuilder(typeName, builderClass, typeTag, null);
    }

    /** A builder of class builderClass for a tree of the type, starting from the fields of source. */
    public final TreeBuilderJNI newTreeBuilder(String typeName, Class builderClass, int typeTag, Object source) {
        try {
            return (TreeBuilderJNI) builderClass.getConstructor(String.class, Object.class).newInstance(typeName, source);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(builderClass.getName(), e);
        }
    }
}
