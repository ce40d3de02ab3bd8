/*
 * Declares the asynchronous ticket purchase mutation, passing the GST model class, operation name,
 * root field name, input variable name and fixed numeric arguments to RootTreeMutationBase.
 */
package app.video;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class PurchaseTicketMutation extends RootTreeMutationBase {
    public PurchaseTicketMutation() {
        super(GSTModelShape1S0000000.class, -1666199613, 2628767683L, false, true, 100, "EventPurchaseTicketMutationAsync", "event_purchase_tickets_async", "input", 2628767683L);
    }
}
