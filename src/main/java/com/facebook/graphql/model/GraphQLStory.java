package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * A story of the news feed, read from its tree.
 */
public class GraphQLStory extends GSTModelShape implements FeedUnit {
    public GraphQLStory(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }
}
