/*
 * Handles the outcome of a single-seat reservation request. On success it rebuilds the buy-tickets
 * model as reserved or expired, with purchase status, expiry, reservation details and the one
 * reserved tier. It then stores that model in the shared ReservationCache and either hands it
 * straight to the listener for general admission or logs it and runs updateCallback. On failure or
 * error the model moves to the ERROR state with a message and updateCallback runs. mTicketsModel
 * is replaced with a newly built model on every change, so readers must fetch it again after a
 * callback.
 */
package app.video;

import android.content.Context;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventTicketReservationDetail;
import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterators;

import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public final class SeatReservationCallback extends BaseReservationCallback implements ReservationCallback {
    public final TicketFlowLogger analyticsLogger;
    public final BookingController bookingController;
    public final Clock mClock;
    public final GatekeeperStore3 mGatekeeperStore;
    private final Context mMContext;
    private ScopedProvider mScopedContext;
    public EventBuyTicketsModel mTicketsModel;
    public final ReservationCache reservationCache;
    public final SeatSelectionReservationListener reservationListener;
    public final TicketReservationCache ticketingLogger;

    public SeatReservationCallback(InjectorContext injectorContext, Context context, EventBuyTicketsModel eventBuyTicketsModel, SeatSelectionReservationListener seatSelectionReservationListener, BookingController bookingController, TicketFlowLogger analyticsLogger) {
        this.mScopedContext = new ScopedProvider(1, injectorContext);
        this.mClock = WallClock.INSTANCE;
        this.mGatekeeperStore = GatekeeperStore3.getInstance(injectorContext);
        // Context-scoped lookup of the shared reservation cache
        synchronized (ReservationCache.class) {
            // The check and the creation run under the class lock. The cache is constructed inside
            // the entered scope, so its constructor resolves services from that scope. exitScope
            // sits in finally, so the scope is left even if the ReservationCache constructor
            // throws.
            ScopeHolder scopeHolder = ReservationCache.scope = ScopeHolder.getOrCreate(ReservationCache.scope);
            try {
                if (scopeHolder.needsCreate(injectorContext)) {
                    InjectorContext scopedInjector = (InjectorContext) ReservationCache.scope.enterScope();
                    ReservationCache.scope.value = new ReservationCache(scopedInjector);
                }
                this.reservationCache = (ReservationCache) ReservationCache.scope.value;
            }
            finally {
                ReservationCache.scope.exitScope();
            }
        }
        this.ticketingLogger = TicketReservationCache.forContext(injectorContext);
        this.mMContext = context;
        this.mTicketsModel = eventBuyTicketsModel;
        this.reservationListener = seatSelectionReservationListener;
        this.bookingController = bookingController;
        this.analyticsLogger = analyticsLogger;
    }

    @Override
    public final void start() {
        this.bookingController.reset();
        this.ticketingLogger.completeReservation(0);
        // The first tier's selection type is used only when the tier list is non-empty and both
        // its first entry and that entry's selection type are present. Any null or empty case
        // falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so an event without tiers still triggers
        // selectSeats.
        if (this.mTicketsModel.getTicketTiers() == null || this.mTicketsModel.getTicketTiers().isEmpty() || this.mTicketsModel.getTicketTiers().get(0) == null || ((EventTicketTierModel) this.mTicketsModel.getTicketTiers().get(0)).getSelectionType() == null) {
            ((ScrollHelper) ServiceLocator.getInstance(0, 16384, this.mScopedContext)).selectSeats(this.mTicketsModel.getEventId(), GraphQLEventTicketsSelectionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        } else {
            ((ScrollHelper) ServiceLocator.getInstance(0, 16384, this.mScopedContext)).selectSeats(this.mTicketsModel.getEventId(), ((EventTicketTierModel) this.mTicketsModel.getTicketTiers().get(0)).getSelectionType());
        }
    }

    /**
     * Status and intermediate result notifications are ignored; only success, failure and error
     * change the model.
     */
    @Override
    public final void onStatusChanged(String str, String str2, boolean z) {
    }

    @Override
    public final void onResultReceived(GSTModelShape1S0000000 result, Object obj, Object obj2) {
    }

    @Override
    public final void onFailure(Throwable th) {
        // A thrown failure is reported to the ticketing logger with a fixed reason, and the user
        // is shown a resource string rather than the exception text.
        this.ticketingLogger.cancelReservation("Null result from GraphQL");
        // The analytics event receives the model as it stood before the ERROR state is applied.
        this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_error");
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        // The new model is built from builders seeded with the current model and its purchase
        // data; only the state and the error message are set here.
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.ERROR);
        EventTicketingPurchaseData purchaseData = eventBuyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.errorMessage = this.mMContext.getResources().getString(2131891239);
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        // updateCallback is inherited and may be unset, in which case the new model is only
        // stored.
        Runnable runnable = super.updateCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    /**
     * Unlike onFailure, this records an ATTEMPT_PURCHASE action first and uses the server-supplied
     * message both as the logger's cancel reason and as the user-facing error.
     */
    @Override
    public final void onError(String str) {
        ((CheckoutActionTracker) ServiceLocator.getOptional(33340, this.mScopedContext)).recordAction("ATTEMPT_PURCHASE");
        this.ticketingLogger.cancelReservation(str);
        this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_error");
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        buyTicketsModelBuilder.setState(ReservationState.ERROR);
        EventTicketingPurchaseData purchaseData = eventBuyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.errorMessage = str;
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        Runnable runnable = super.updateCallback;
        if (runnable != null) {
            runnable.run();
        }
    }

    @Override
    public final boolean onSuccess(GSTModelShape1S0000000 graphQLEventTicketingSet) {
        ImmutableList reservedSeats = graphQLEventTicketingSet.getList(442);
        // Exactly one seat is expected in the set; any other count throws IllegalArgumentException
        // before the model is touched.
        Preconditions.checkArgument(reservedSeats.size() == 1);
        GSTModelShape1S0000000 graphQLEventTicketedSeat = (GSTModelShape1S0000000) reservedSeats.get(0);
        // TierQuantityPredicate picks the tier from the current tiers, and Iterators.find throws
        // NoSuchElementException when none matches. This tier later supplies the cache key and the
        // general admission check, even after the model's tier list has been replaced.
        EventTicketTierModel eventTicketTierModel = (EventTicketTierModel) Iterators.find(this.mTicketsModel.getTicketTiers().iterator(), new TierQuantityPredicate());
        int expirySeconds = graphQLEventTicketedSeat.getIntValue(60);
        long j = -1;
        // An expiry time is set only when the server sent a value other than -1 and the countdown
        // gate is on; otherwise -1 stays as the no-expiry marker. For example, 600 seconds gives
        // the current calendar time plus 600000 ms.
        if (!(expirySeconds == -1 || !((GatekeeperStore3) this.mGatekeeperStore).isEnabled(290880955099583L))) {
            j = GregorianCalendar.getInstance().getTimeInMillis() + TimeUnit.SECONDS.toMillis((long) expirySeconds);
        }
        EventBuyTicketsModel eventBuyTicketsModel = this.mTicketsModel;
        BuyTicketsModelBuilder buyTicketsModelBuilder = new BuyTicketsModelBuilder(eventBuyTicketsModel);
        // A server expiry of exactly 0 with the gate on marks the reservation EXPIRED at once. Any
        // other value, including -1, leaves it RESERVED.
        buyTicketsModelBuilder.setState(expirySeconds == 0 && ((GatekeeperStore3) this.mGatekeeperStore).isEnabled(290880955099583L) ? ReservationState.EXPIRED : ReservationState.RESERVED);
        EventTicketingPurchaseData purchaseData = eventBuyTicketsModel.getPurchaseData();
        PurchaseDataBuilder purchaseDataBuilder = new PurchaseDataBuilder(purchaseData);
        purchaseDataBuilder.status = graphQLEventTicketingSet.getString(242);
        purchaseDataBuilder.expiryTimeMs = j;
        ImmutableList purchaseStates = ((GraphQLModel) graphQLEventTicketingSet).getModelList(150300423, GSTModelShape1S0000000.class, -967017443);
        ImmutableList immutableList = null;
        // When the server sends no purchase states or an empty list, reservationDetails is left
        // null rather than set to an empty list.
        if (purchaseStates != null && !purchaseStates.isEmpty()) {
            ImmutableList.Builder builder = ImmutableList.builder();
            for (int i = 0; i < purchaseStates.size(); i++) {
                GSTModelShape1S0000000 purchaseState = (GSTModelShape1S0000000) purchaseStates.get(i);
                EventTicketReservationDetail ticketReservationDetail = null;
                if (purchaseState != null) {
                    ImmutableList titles = purchaseState.getList(510);
                    if (titles != null) {
                        ImmutableList descriptions = purchaseState.getList(77);
                        // A purchase state becomes a detail only when its titles and descriptions
                        // are both present and non-empty. Other states are skipped, so the built
                        // list can be shorter than the input or even empty.
                        if (descriptions != null && !titles.isEmpty() && !descriptions.isEmpty()) {
                            TicketPurchaseState ticketPurchaseState = new TicketPurchaseState();
                            GSTModelShape1S0000000 purchaseOption = (GSTModelShape1S0000000) ((GraphQLModel) purchaseState).getTreeModel(3226745, GSTModelShape1S0000000.class, -1285196186);
                            // The promo code is null when the purchase option is absent.
                            String promoCode = purchaseOption == null ? null : purchaseOption.getString(559);
                            ticketPurchaseState.promoCode = promoCode;
                            ticketPurchaseState.lineItems = TicketTiers.getNonEmptyStrings(titles);
                            ModelUtils.checkNotNull(ticketPurchaseState.lineItems, "titles");
                            ticketPurchaseState.selectedIds.add("titles");
                            ticketPurchaseState.feeItems = TicketTiers.getNonEmptyStrings(descriptions);
                            ModelUtils.checkNotNull(ticketPurchaseState.feeItems, "descriptions");
                            ticketPurchaseState.selectedIds.add("descriptions");
                            ticketReservationDetail = new EventTicketReservationDetail(ticketPurchaseState);
                        }
                    }
                }
                if (ticketReservationDetail != null) {
                    builder.add(ticketReservationDetail);
                }
            }
            immutableList = builder.build();
        }
        purchaseDataBuilder.reservationDetails = immutableList;
        buyTicketsModelBuilder.setPurchaseData(new EventTicketingPurchaseData(purchaseDataBuilder));
        TicketTierBuilder ticketTierBuilder = new TicketTierBuilder(eventTicketTierModel);
        Object tierName = graphQLEventTicketedSeat.getObject(49);
        // A seat without a tier name throws NullPointerException here, after the purchase data was
        // built but before mTicketsModel is replaced.
        Preconditions.checkNotNull(tierName);
        ticketTierBuilder.setTicketTierName(EventTicketsFormattedString.fromGraphQL(tierName));
        ticketTierBuilder.setDescriptions(EventTicketsFormattedString.fromGraphQLList(graphQLEventTicketedSeat.getList(214)));
        ticketTierBuilder.additionalCharges = ImmutableList.copyOf(graphQLEventTicketedSeat.getList(18));
        ModelUtils.checkNotNull(ticketTierBuilder.additionalCharges, "additionalCharges");
        ticketTierBuilder.changedFields.add("additionalCharges");
        SeatModelBuilder seatModelBuilder = new SeatModelBuilder();
        seatModelBuilder.seats = graphQLEventTicketedSeat.getList(452);
        ModelUtils.checkNotNull(seatModelBuilder.seats, "seats");
        seatModelBuilder.sectionLabel = graphQLEventTicketedSeat.getString(445);
        seatModelBuilder.rowLabel = graphQLEventTicketedSeat.getString(456);
        GSTModelShape1S0000000 seatPosition = graphQLEventTicketedSeat.getModel(1385);
        GSTModelShape1S0000000 seatMap;
        String seatMapId;
        // The same lookup as in ReservedSeatMapper: the seat map id is null when either the
        // position or its map is absent.
        if (seatPosition != null && (seatMap = seatPosition.getModel(1386)) != null) {
            seatMapId = seatMap.getString(559);
        } else {
            seatMapId = null;
        }
        seatModelBuilder.seatMapId = seatMapId;
        ticketTierBuilder.seat = new EventTicketSeatModel(seatModelBuilder);
        // The model's tier list is replaced by this single reserved tier, so any other tiers are
        // dropped.
        buyTicketsModelBuilder.ticketTiers = ImmutableList.of(new EventTicketTierModel(ticketTierBuilder));
        ModelUtils.checkNotNull(buyTicketsModelBuilder.ticketTiers, "ticketTiers");
        this.mTicketsModel = new EventBuyTicketsModel(buyTicketsModelBuilder);
        // Store the reservation in the LRU cache, evicting the oldest entry when full
        ReservationCache reservationCache2 = this.reservationCache;
        String str = eventTicketTierModel.ticketTierId;
        int i2 = eventTicketTierModel.selectedQuantity;
        // A maxSize of 0 or less turns caching off, and the list and map stay untouched.
        if (reservationCache2.maxSize > 0) {
            final ReservationCacheItemKey reservationCacheItemKey = new ReservationCacheItemKey(str, i2);
            // On a hit the existing entry only moves to the newest end; its stored model is not
            // replaced with the new one.
            if (reservationCache2.entries.containsKey(reservationCacheItemKey)) {
                reservationCache2.getCached(str, i2);
            } else {
                final CacheItem cacheItem = new CacheItem(str, i2, this.mTicketsModel);
                // Eviction runs before insertion, so the count never exceeds maxSize. With maxSize
                // 2 and two entries, the oldest is removed and the new item brings the count back
                // to two.
                if (reservationCache2.entries.size() >= reservationCache2.maxSize) {
                    Preconditions.checkNotNull(reservationCache2.oldest);
                    // The map key is rebuilt from the oldest node's tier id and quantity. This
                    // removal must come before unlinkNode, which moves oldest on to the next node.
                    reservationCache2.entries.remove(new ReservationCacheItemKey(reservationCache2.oldest.ticketTierId, Integer.valueOf(reservationCache2.oldest.quantity)));
                    ReservationCache.unlinkNode(reservationCache2, reservationCache2.oldest);
                }
                // The new node is appended at the newest end, and it also becomes oldest when the
                // list was empty.
                cacheItem.previous = reservationCache2.newest;
                cacheItem.next = null;
                if (reservationCache2.newest != null) {
                    reservationCache2.newest.next = cacheItem;
                }
                reservationCache2.newest = cacheItem;
                if (reservationCache2.oldest == null) {
                    reservationCache2.oldest = cacheItem;
                }
                reservationCache2.entries.put(reservationCacheItemKey, cacheItem);
            }
        }
        // General admission tiers skip the reservation_shown event and updateCallback. Instead the
        // listener receives the model and this callback is dismissed.
        if (!SeatReservationCallback.handleGeneralAdmission(this, eventTicketTierModel)) {
            this.analyticsLogger.logEvent(this.mTicketsModel, "reservation_shown");
            Runnable runnable = super.updateCallback;
            if (runnable != null) {
                runnable.run();
            }
        }
        // Returns true on every path that does not throw.
        return true;
    }

    /**
     * For any seat assignment type other than general admission, it returns false with no side
     * effects, leaving the caller to show the reservation.
     */
    public static boolean handleGeneralAdmission(SeatReservationCallback seatReservationCallback, EventTicketTierModel eventTicketTierModel) {
        if (eventTicketTierModel.getSeatAssignmentType() != GraphQLEventSeatAssignmentType.GENERAL_ADMISSION) {
            return false;
        }
        seatReservationCallback.ticketingLogger.logCacheHit();
        seatReservationCallback.reservationListener.onReserveSeats(seatReservationCallback.mTicketsModel);
        seatReservationCallback.dismiss();
        return true;
    }
}
