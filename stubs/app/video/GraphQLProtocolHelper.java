package app.video;

/**
 * Stands in for the GraphQL protocol helper that an API method reads the server's answers with.
 * Callers only pass it on (BaseApiMethod).
 */
public final class GraphQLProtocolHelper {
}
