package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * One edge of the news feed; its node is the feed unit shown.
 */
public class GraphQLNewsFeedEdge extends GSTModelShape {
    public GraphQLNewsFeedEdge(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The node (field node) as a feed unit, or null. */
    public final FeedUnit getFeedUnit() {
        return getTree("node", GraphQLStory.class, 0);
    }
}
