package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

/**
 * A page of the news feed: its edges in feed order.
 */
public class GraphQLNewsFeedConnection extends GSTModelShape {
    public GraphQLNewsFeedConnection(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The edges (field edges), each viewed as an edge model tagged typeTag. */
    public final ImmutableList<GraphQLNewsFeedEdge> getEdges(int typeTag) {
        ImmutableList.Builder<GraphQLNewsFeedEdge> edges = ImmutableList.builder();
        for (Object edge : list("edges".hashCode(), null)) {
            edges.add(((TreeJNI) edge).reinterpret(GraphQLNewsFeedEdge.class, typeTag));
        }
        return edges.build();
    }
}
