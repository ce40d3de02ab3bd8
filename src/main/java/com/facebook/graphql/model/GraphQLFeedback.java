package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * The feedback (likes, comments) of a story, read from its tree.
 */
public class GraphQLFeedback extends GSTModelShape {
    public GraphQLFeedback(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
