/*
 * Keeps each field of EventTicketingPurchaseData as a public mutable field. It is filled either
 * field by field after the empty constructor, or all at once by the copying constructor.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventBuyTicketsDiscountModel;
import com.facebook.events.tickets.common.model.EventTicketPaymentTermsAndPolicyParcelable;
import com.facebook.events.tickets.common.model.EventTicketingPurchaseData;
import com.google.common.collect.ImmutableList;

/**
 * Mutable builder for EventTicketingPurchaseData. The expiry time starts at -1 (none).
 */
public final class PurchaseDataBuilder {
    public String currency;
    public EventBuyTicketsDiscountModel discount;
    public String errorMessage;
    /**
     * Here -1 marks "no expiry", so an empty builder starts without one. The copying constructor
     * replaces it with the model's value.
     */
    public long expiryTimeMs = -1L;
    public String orderId;
    public EventTicketPaymentTermsAndPolicyParcelable paymentTermsAndPolicy;
    public String paymentToken;
    public ImmutableList pendingTickets;
    public int purchaseLimit;
    public String receiptUrl;
    public ImmutableList recommendedInvites;
    public ImmutableList reservationDetails;
    public String status;

    public PurchaseDataBuilder() {
    }

    /** Copies a model so that it can be changed and rebuilt. */
    public PurchaseDataBuilder(EventTicketingPurchaseData model) {
        // A null model would otherwise fail at the first field read below.
        ModelUtils.checkNotNull(model);
        this.currency = model.currency;
        this.discount = model.discount;
        this.errorMessage = model.errorMessage;
        this.expiryTimeMs = model.expiryTimeMs;
        this.orderId = model.orderId;
        this.paymentTermsAndPolicy = model.paymentTermsAndPolicy;
        this.paymentToken = model.paymentToken;
        // The lists are shared with the model, not copied. They are Guava ImmutableLists and
        // cannot change, so the builder and the model never see each other's edits through them.
        this.pendingTickets = model.pendingTickets;
        this.purchaseLimit = model.purchaseLimit;
        this.receiptUrl = model.receiptUrl;
        this.recommendedInvites = model.recommendedInvites;
        this.reservationDetails = model.reservationDetails;
        this.status = model.status;
    }
}
