/*
 * Builds and sends the abandoned-cart GraphQL mutation for one ticket model; the seating fragment
 * queues it through the recorder's executor on back press. run() first prices the current
 * selection, then fills a cart input with source, status, tracking context, a nested price input,
 * tiers and an optional tracking id. It nests that cart input in the mutation input together with
 * the abandon config id. The request is then submitted and subscribed in one step, and run()
 * returns without reading any result.
 */
package app.video;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.collect.ImmutableList;

public final class AbandonCartRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.events.tickets.common.mutator.EventAbandonCartRecorder$1";
    public final EventAnalyticsParams analyticsParams;
    public final AbandonCartRecorder recorder;
    public final EventBuyTicketsModel ticketsModel;

    public AbandonCartRunnable(AbandonCartRecorder abandonCartRecorder, EventBuyTicketsModel eventBuyTicketsModel, EventAnalyticsParams eventAnalyticsParams) {
        this.recorder = abandonCartRecorder;
        this.ticketsModel = eventBuyTicketsModel;
        this.analyticsParams = eventAnalyticsParams;
    }

    @Override
    public final void run() {
        AbandonCartRecorder abandonCartRecorder = this.recorder;
        EventBuyTicketsModel eventBuyTicketsModel = this.ticketsModel;
        EventAnalyticsParams eventAnalyticsParams = this.analyticsParams;
        // Prices the selection with an empty extra list; only the resulting price value is used
        // below, passed on as an int.
        CheckoutPriceResult priceResult = abandonCartRecorder.abandonRequestBuilder.buildCheckoutPrices(eventBuyTicketsModel, ImmutableList.of());
        // Outer mutation input; the cart input is attached to it under "abandoned_cart" only after
        // the cart input is fully populated.
        GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(135);
        GQLCallInputCInputShape1S0000000 cartInput = new GQLCallInputCInputShape1S0000000(105);
        cartInput.setStringAt(eventBuyTicketsModel.getLoggingInfo().source, 143);
        ((GraphQlCallInput) cartInput).setString("status", abandonCartRecorder.ticketStateStore.highestAction);
        ((GraphQlCallInput) cartInput).setInput("context", TrackingContextBuilder.build(abandonCartRecorder.context, eventAnalyticsParams, abandonCartRecorder.analyticsLogger));
        // The price input carries the computed price and the order session id, and is nested into
        // the cart input right after being filled.
        GQLCallInputCInputShape1S0000000 priceInput = new GQLCallInputCInputShape1S0000000(110);
        priceInput.setIntAt(priceResult.price.getValue(), 2);
        priceInput.setStringAt(eventBuyTicketsModel.getOrderInfo().orderSessionId, 34);
        cartInput.setInputAt(priceInput, 1);
        ((GraphQlCallInput) cartInput).setList("tiers", BookingController.buildTierInputs(eventBuyTicketsModel));
        // The tracking list is set only when the analytics params carry a tracking id; with a null
        // id the field is left out rather than sent as an empty list.
        String str = eventAnalyticsParams.trackingId;
        if (str != null) {
            ((GraphQlCallInput) cartInput).setList("tracking", ImmutableList.of(str));
        }
        ((GraphQlCallInput) mutationInput).setInput("abandoned_cart", cartInput);
        mutationInput.setStringAt(eventBuyTicketsModel.getAbandonCartConfig().configId, 76);
        // The tooltip flag is added only when the params' source equals the CallConfiguration
        // constant string; otherwise the field is omitted entirely.
        if (StringUtil.areEqual(eventAnalyticsParams.source, CallConfiguration.$const$string(1))) {
            ((GraphQlCallInput) mutationInput).setBoolean("did_trigger_abandon_cart_tooltip", true);
        }
        AbandonTicketPurchaseMutation mutation = new AbandonTicketPurchaseMutation();
        ((GraphQLMutationBase) mutation).setVariable("input", mutationInput);
        // run() returns right after submitting; no result or error is handled in this method.
        GraphQlExecutor.subscribe(abandonCartRecorder.graphQlExecutor.submit(GraphQLRequestBuilder.create(mutation)));
    }
}
