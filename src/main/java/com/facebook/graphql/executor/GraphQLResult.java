package com.facebook.graphql.executor;

/**
 * The result of a GraphQL query or mutation: the model read from the response.
 */
public class GraphQLResult {
    public final Object data;

    public GraphQLResult(Object data) {
        this.data = data;
    }
}
