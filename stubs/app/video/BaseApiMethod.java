package app.video;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Stands in for the GraphQL API-method layer that a mutation or poll is sent through. Its
 * subclasses only hand it their protocol helper, tree serializer and JSON mapper; no file sends a
 * request through it, so it keeps none of them.
 */
public abstract class BaseApiMethod {
    protected BaseApiMethod(GraphQLProtocolHelper protocolHelper, TreeJsonSerializer serializer, ObjectMapper objectMapper) {
    }
}
