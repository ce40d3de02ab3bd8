/*
 * Wraps a mutation in a new MutationRequest. build and create are the same, and each call makes a
 * fresh one.
 */
package app.video;

/**
 * Makes the request that runs a mutation.
 */
public final class GraphQLRequestBuilder {
    private GraphQLRequestBuilder() {
    }

    public static MutationRequest build(GraphQLMutationBase mutation) {
        return new MutationRequest(mutation);
    }

    public static MutationRequest create(GraphQLMutationBase mutation) {
        return new MutationRequest(mutation);
    }
}
