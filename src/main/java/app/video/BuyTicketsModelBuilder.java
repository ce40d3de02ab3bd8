/*
 * Holds every field of a ticket purchase model in mutable form, filled either field by field or by
 * copying a model. changedFields names the fields changed through the two setters; writing a
 * public field directly records nothing. Defaults are empty lists, zero quantity and the FETCH
 * state.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsModel;
import com.facebook.events.tickets.common.model.EventBuyTicketsRegistrationModel;
import com.facebook.events.tickets.common.model.EventTicketingEventInfo;
import com.facebook.events.tickets.common.model.EventTicketingMerchantInfo;
import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable builder for EventBuyTicketsModel; callers assign the public fields directly.
 */
public final class BuyTicketsModelBuilder {
    /**
     * Holds names only; adding a name already present leaves the set as it was.
     */
    public Set changedFields = new HashSet();
    public ImmutableList additionalCharges = ImmutableList.of();
    public String displayTitle;
    public EventTicketingEventInfo eventInfo;
    public String eventName;
    public String externalTicketUrl;
    public BuyTicketsLoggingInfo loggingInfo;
    public EventTicketingMerchantInfo merchantInfo;
    public EventTicketingMetadata metadata;
    public String noticeText;
    public EventTicketingPurchaseData purchaseData;
    public EventBuyTicketsRegistrationModel registrationModel;
    public String sellerId;
    public String seatMapUrl;
    /**
     * A new builder starts in FETCH; a copied one takes the model's state.
     */
    public ReservationState state = ReservationState.FETCH;
    public ImmutableList ticketTiers = ImmutableList.of();
    public int totalSelectedQuantity;
    public EventTicketingUrgencyModel urgencyModel;
    public EventTicketingViewerInfo viewerInfo;

    public BuyTicketsModelBuilder() {
    }

    /** Copies a model so that it can be changed and rebuilt. */
    public BuyTicketsModelBuilder(EventBuyTicketsModel model) {
        ModelUtils.checkNotNull(model);
        // References are copied, not the objects, so the builder and the model share the same
        // lists and sub-models.
        this.additionalCharges = model.additionalCharges;
        this.displayTitle = model.displayTitle;
        this.eventInfo = model.eventInfo;
        this.eventName = model.eventName;
        this.externalTicketUrl = model.externalTicketUrl;
        this.loggingInfo = model.loggingInfo;
        this.merchantInfo = model.merchantInfo;
        this.metadata = model.metadata;
        this.noticeText = model.noticeText;
        this.purchaseData = model.purchaseData;
        this.registrationModel = model.registrationModel;
        this.sellerId = model.sellerId;
        this.seatMapUrl = model.seatMapUrl;
        this.state = model.state;
        this.ticketTiers = model.ticketTiers;
        this.totalSelectedQuantity = model.totalSelectedQuantity;
        this.urgencyModel = model.urgencyModel;
        this.viewerInfo = model.viewerInfo;
        // This is a new set, so names added here stay out of the model's set. For example, a model
        // with {state} plus setPurchaseData gives {state, purchaseData} here.
        this.changedFields = new HashSet(model.changedFields);
    }

    /**
     * The field is assigned before the check runs, and the name is recorded only after the check
     * returns.
     */
    public final void setPurchaseData(EventTicketingPurchaseData purchaseData) {
        this.purchaseData = purchaseData;
        ModelUtils.checkNotNull(purchaseData, "purchaseData");
        this.changedFields.add("purchaseData");
    }

    /**
     * Follows the same order as setPurchaseData; calling it twice records "state" once.
     */
    public final void setState(ReservationState state) {
        this.state = state;
        ModelUtils.checkNotNull(state, "state");
        this.changedFields.add("state");
    }
}
