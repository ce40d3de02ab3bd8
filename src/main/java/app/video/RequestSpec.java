package app.video;

/**
 * A server request: the descriptor it sends for the given parameters and how its answer is read.
 */
public interface RequestSpec {
    RequestDescriptor getRequest(Object params);

    Object parseResponse(Object params, ResponseParser parser);
}
