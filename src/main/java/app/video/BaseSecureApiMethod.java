/*
 * Abstract API-method base that hands its protocol helper, tree serializer and Jackson object
 * mapper straight to BaseApiMethod and adds a SecureRequestConfig field that starts out null.
 */
package app.video;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

public abstract class BaseSecureApiMethod extends BaseApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.graphql.executor.GraphQLSecureApiMethod";
    public SecureRequestConfig responseHandler = null;

    public BaseSecureApiMethod(GraphQLProtocolHelper responseHandler, TreeJsonSerializer serializer, ObjectMapper objectMapper) {
        super(responseHandler, serializer, objectMapper);
    }
}
