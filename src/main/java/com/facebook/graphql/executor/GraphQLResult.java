package com.facebook.graphql.executor;

import app.video.PageDataSource;

/**
 * The result of a GraphQL query or mutation: the model read from the response.
 */
public class GraphQLResult {
    public final Object data;
    public final long timestamp = System.currentTimeMillis();
    public final PageDataSource trace = PageDataSource.FROM_SERVER;

    public GraphQLResult(Object data) {
        this.data = data;
    }
}
