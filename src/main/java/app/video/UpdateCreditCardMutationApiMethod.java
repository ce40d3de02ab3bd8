/*
 * A BaseSecureApiMethod subclass that adds nothing. Its constructor passes the
 * GraphQLProtocolHelper, TreeJsonSerializer and Jackson ObjectMapper straight through, so every
 * request behavior comes from the base class.
 */
package app.video;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class UpdateCreditCardMutationApiMethod extends BaseSecureApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.payments.paymentmethods.cardform.FBPaymentsUpdateCreditCardMutationApiMethod";

    public UpdateCreditCardMutationApiMethod(GraphQLProtocolHelper graphServiceContext, TreeJsonSerializer treeJsonSerializer, ObjectMapper f4p) {
        super(graphServiceContext, treeJsonSerializer, f4p);
    }
}
