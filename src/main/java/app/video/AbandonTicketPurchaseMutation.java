/*
 * Mutation descriptor for the abandon-ticket-purchase call, with "input" as its variable name;
 * AbandonCartRunnable sets that variable before submitting.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class AbandonTicketPurchaseMutation extends RootTreeMutationBase {
    public AbandonTicketPurchaseMutation() {
        super(GSTModelShape1S0000000.class, -197115628, 4097851668L, false, true, 96, "EventAbandonTicketPurchaseMutation", "event_abandon_ticket_purchase", "input", 4097851668L);
    }
}
