package com.facebook.graphql.model;

import com.facebook.graphservice.modelutil.GSTModelShape;

/**
 * The viewer of a query response: the logged-in user's view, holding the news feed.
 */
public class GraphQLViewer extends GSTModelShape {
    public GraphQLViewer(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** The news feed connection (field news_feed), or null. */
    public final GraphQLNewsFeedConnection getNewsFeed() {
        return getTree("news_feed", GraphQLNewsFeedConnection.class, 0);
    }
}
