package app.video;

/**
 * Where the answer to a query came from, as the fetch logging reports it.
 */
public enum QueryTrace {
    NONE
}
