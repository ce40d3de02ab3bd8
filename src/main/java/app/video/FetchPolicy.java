package app.video;

/**
 * Where a GraphQL request may take its answer from.
 */
public enum FetchPolicy {
    FETCH_AND_FILL, FULLY_CACHED, NETWORK_ONLY, PREFETCH_TO_DB
}
