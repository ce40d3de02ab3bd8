/*
 * Wraps an operation with its run settings, each a public field with a chaining setter that
 * returns this. When unset, the policy is FETCH_AND_FILL, the priority is DEFAULT_PRIORITY, and
 * the cache TTL and timeout stay 0.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.http.interfaces.RequestPriority;

/**
 * A query to run, with how its answer may be cached.
 */
public class GraphQLRequest {
    public final GraphQLMutationBase query;
    public ViewerContext viewerContext;
    public Object tag;
    public FetchPolicy fetchPolicy = FetchPolicy.FETCH_AND_FILL;
    public long cacheTtlSeconds;
    public long timeoutMs;
    public RequestPriority priority = RequestPriority.DEFAULT_PRIORITY;

    public GraphQLRequest(GraphQLMutationBase query) {
        this.query = query;
    }

    public static GraphQLRequest create(GraphQLMutationBase query) {
        return new GraphQLRequest(query);
    }

    public static GraphQLRequest fromQuery(GraphQLMutationBase query) {
        // Same as create: both only call the constructor.
        return new GraphQLRequest(query);
    }

    public final GraphQLRequest setFetchPolicy(FetchPolicy fetchPolicy) {
        this.fetchPolicy = fetchPolicy;
        return this;
    }

    public final GraphQLRequest setCacheTtl(long seconds) {
        this.cacheTtlSeconds = seconds;
        return this;
    }

    public final GraphQLRequest setMaxCacheAgeSeconds(long seconds) {
        // Writes the same field as setCacheTtl, so whichever of the two is called last wins.
        this.cacheTtlSeconds = seconds;
        return this;
    }

    public final GraphQLRequest setPriority(RequestPriority priority) {
        this.priority = priority;
        return this;
    }

    /**
     * The value is stored as given, in milliseconds, while the cache TTL is kept in seconds.
     */
    public final GraphQLRequest setTimeout(long ms) {
        this.timeoutMs = ms;
        return this;
    }
}
