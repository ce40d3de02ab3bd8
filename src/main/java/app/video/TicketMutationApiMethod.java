/*
 * Concrete secure API method for ticketing mutations that forwards the protocol helper, serializer
 * and object mapper to BaseSecureApiMethod and keeps a ScopedProvider built from the injector
 * context.
 */
package app.video;

import com.facebook.graphservice.interfaces.TreeJsonSerializer;
import com.fasterxml.jackson.databind.ObjectMapper;

public final class TicketMutationApiMethod extends BaseSecureApiMethod {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.common.mutator.EventTicketingMutationApiMethod";
    public ScopedProvider apiHelper;

    public TicketMutationApiMethod(InjectorContext context, GraphQLProtocolHelper responseHandler, TreeJsonSerializer serializer, ObjectMapper objectMapper) {
        super(responseHandler, serializer, objectMapper);
        this.apiHelper = new ScopedProvider(1, context);
    }
}
