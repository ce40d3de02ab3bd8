package app.video;

import com.facebook.events.common.EventAnalyticsParams;
import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;

/**
 * Sends the orders of the ticket checkout to the server: reserving the chosen tiers, buying them
 * and fetching back an order left pending. Each answer goes to the caller's ReservationCallback;
 * reset() drops the request under way, so a late answer to it is not delivered.
 */
public final class BookingController {
    private final GraphQlExecutor executor;
    private ListenableFuture pending;

    public BookingController(InjectorContext injector) {
        this.executor = GraphQlExecutor.getInstance(injector);
    }

    /** One input per chosen tier (quantity above 0): its id and quantity. */
    public static ImmutableList buildTierInputs(EventBuyTicketsModel model) {
        ImmutableList.Builder tiers = ImmutableList.builder();
        for (Object o : model.getTicketTiers()) {
            EventTicketTierModel tier = (EventTicketTierModel) o;
            if (tier.selectedQuantity > 0) {
                tiers.add(new GraphQlCallInput().setString("ticket_tier_id", tier.ticketTierId).setInt("quantity", tier.selectedQuantity));
            }
        }
        return tiers.build();
    }

    public final void reset() {
        if (pending != null) {
            ListenableFuture cancelled = pending;
            pending = null;
            cancelled.cancel(false);
        }
    }

    /** Reserves the chosen tiers; the reservation comes back through callback.onSuccess. */
    public final void startBooking(EventBuyTicketsModel model, ReservationCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput().setString("event_id", model.getEventId()).setList("tiers", buildTierInputs(model));
        send(new RootTreeMutationBase(GSTModelShape1S0000000.class, 0, 0L, false, 100, "EventReserveTicketsMutation", "event_reserve_tickets", "input", 0L), input, callback, 0);
    }

    /** Buys the chosen tiers for the buyer's contact; the order comes back through onResultReceived. */
    public final void purchaseTickets(Object source, EventBuyTicketsModel model, Object shippingAddress, String contact, Object phone, Object note, Object paymentInfo, Object coupon, EventAnalyticsParams analyticsParams, String eventId, Object extra, ReservationCallback callback) {
        GraphQlCallInput input = new GraphQlCallInput().setString("event_id", eventId).setString("contact", contact)
                .setString("order_id", model.getPurchaseData() == null ? null : model.getPurchaseData().orderId).setList("tiers", buildTierInputs(model));
        if (analyticsParams != null) {
            input.setString("tracking_id", analyticsParams.trackingId);
        }
        send(new PurchaseTicketMutation(), input, callback, 1);
    }

    /** Fetches an order left pending; unless callback.onSuccess takes it, it ends as a purchase. */
    public final void fetchPendingOrder(String orderId, ReservationCallback callback) {
        send(new RootTreeMutationBase(GSTModelShape1S0000000.class, 0, 0L, false, 100, "EventTicketOrderQuery", "event_ticket_order", "input", 0L), new GraphQlCallInput().setString("order_id", orderId), callback, 2);
    }

    private void send(GraphQLMutationBase mutation, GraphQlCallInput input, final ReservationCallback callback, final int kind) {
        reset();
        mutation.setVariable("input", input);
        final ListenableFuture future = executor.execute(GraphQLRequestBuilder.create(mutation));
        pending = future;
        Futures.addCallback(future, new FutureCallback() {
            @Override
            public void onSuccess(Object result) {
                if (pending != future) {
                    return;
                }
                pending = null;
                Object data = result == null ? null : ((GraphQLResult) result).data;
                if (!(data instanceof GSTModelShape1S0000000)) {
                    callback.onFailure(new NullPointerException("No order in the answer"));
                } else if (kind == 0) {
                    callback.onSuccess((GSTModelShape1S0000000) data);
                } else if (kind == 1 || !callback.onSuccess((GSTModelShape1S0000000) data)) {
                    callback.onResultReceived((GSTModelShape1S0000000) data, ImmutableList.of(), ImmutableList.of());
                }
            }

            @Override
            public void onFailure(Throwable error) {
                if (pending == future) {
                    pending = null;
                    callback.onFailure(error);
                }
            }
        }, MoreExecutors.directExecutor());
    }
}
