package app.video;

import com.facebook.events.tickets.common.model.EventTicketSeatModel;
import com.facebook.events.tickets.common.model.EventTicketTierModel;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.payments.currency.CurrencyAmount;
import com.google.common.collect.ImmutableList;

import java.util.HashSet;
import java.util.Set;

/**
 * Mutable builder for EventTicketTierModel. Callers assign the public fields directly and add a
 * field's name to changedFields when they set it, as the setters below do.
 */
public final class TicketTierBuilder {
    public Set changedFields = new HashSet<>();
    public ImmutableList allowedQuantities;
    public String ticketTierId;
    public ImmutableList additionalCharges;
    public int minQuantity;
    public Integer maxQuantity;
    public ImmutableList descriptions;
    public long saleStartTime;
    public String sectionId;
    public boolean isCheapest;
    public boolean isHidden;
    public boolean isGroupSale;
    public int maxQuantityPerOrder;
    public ImmutableList pinPositions;
    public CurrencyAmount price;
    public int selectedQuantity;
    public GraphQLTicketTierSaleStatus saleStatus;
    public GraphQLEventSeatAssignmentType seatAssignment;
    public EventTicketSeatModel seat;
    public String sellerId;
    public String alternateSellerId;
    public String tierGroup;
    public long saleEndTime;
    public GraphQLEventTicketsSelectionType ticketSelectionType;
    public EventTicketsFormattedString ticketTierName;
    public String tierSubtitle;
    public int inventoryCount;

    /**
     * The value is stored before the non-null check, and the field name is recorded in
     * changedFields.
     */
    public final void setTicketTierName(EventTicketsFormattedString eventTicketsFormattedString) {
        this.ticketTierName = eventTicketsFormattedString;
        BuilderPreconditions.checkNotNull(eventTicketsFormattedString, "ticketTierName");
        this.changedFields.add("ticketTierName");
    }

    public final void setDescriptions(ImmutableList immutableList) {
        this.descriptions = immutableList;
        BuilderPreconditions.checkNotNull(immutableList, "descriptions");
        this.changedFields.add("descriptions");
    }

    /**
     * Only allowedQuantities and ticketTierId get non-null defaults (an empty list and ""). The
     * other reference fields start null.
     */
    public TicketTierBuilder() {
        this.allowedQuantities = ImmutableList.of();
        this.ticketTierId = "";
    }

    /**
     * Copies an existing model back into a builder so it can be edited and rebuilt.
     */
    public TicketTierBuilder(EventTicketTierModel eventTicketTierModel) {
        BuilderPreconditions.checkNotNull(eventTicketTierModel);
        if (eventTicketTierModel instanceof EventTicketTierModel) {
            this.additionalCharges = eventTicketTierModel.A0C;
            this.allowedQuantities = eventTicketTierModel.A0D;
            this.minQuantity = eventTicketTierModel.A00;
            this.maxQuantity = eventTicketTierModel.A0G;
            this.descriptions = eventTicketTierModel.A0E;
            this.saleStartTime = eventTicketTierModel.A04;
            this.sectionId = eventTicketTierModel.A0H;
            this.isCheapest = eventTicketTierModel.A0O;
            this.isHidden = eventTicketTierModel.A0P;
            this.isGroupSale = eventTicketTierModel.A0Q;
            this.maxQuantityPerOrder = eventTicketTierModel.A01;
            this.pinPositions = eventTicketTierModel.A0F;
            this.price = eventTicketTierModel.A0B;
            this.selectedQuantity = eventTicketTierModel.A02;
            this.saleStatus = eventTicketTierModel.A0A;
            this.seatAssignment = eventTicketTierModel.A08;
            this.seat = eventTicketTierModel.A06;
            this.sellerId = eventTicketTierModel.A0I;
            this.alternateSellerId = eventTicketTierModel.A0J;
            this.tierGroup = eventTicketTierModel.A0K;
            this.saleEndTime = eventTicketTierModel.A05;
            this.ticketSelectionType = eventTicketTierModel.A09;
            this.ticketTierId = eventTicketTierModel.A0L;
            this.ticketTierName = eventTicketTierModel.A07;
            this.tierSubtitle = eventTicketTierModel.A0M;
            this.inventoryCount = eventTicketTierModel.A03;
            // changedFields gets a new HashSet, so recording more fields on this builder leaves
            // the source model's set unchanged.
            this.changedFields = new HashSet<>(eventTicketTierModel.A0N);
            return;
        }
        // This path reads through the model's accessors, checks the required fields for null and
        // records each of those names in changedFields.
        this.additionalCharges = eventTicketTierModel.A04();
        BuilderPreconditions.checkNotNull(this.additionalCharges, "additionalCharges");
        this.changedFields.add("additionalCharges");
        this.allowedQuantities = eventTicketTierModel.A0D;
        BuilderPreconditions.checkNotNull(this.allowedQuantities, "allowedQuantities");
        this.minQuantity = eventTicketTierModel.A00;
        this.maxQuantity = eventTicketTierModel.A0G;
        setDescriptions(eventTicketTierModel.A05());
        this.saleStartTime = eventTicketTierModel.A04;
        this.sectionId = eventTicketTierModel.A0H;
        this.isCheapest = eventTicketTierModel.A0O;
        this.isHidden = eventTicketTierModel.A0P;
        this.isGroupSale = eventTicketTierModel.A0Q;
        this.maxQuantityPerOrder = eventTicketTierModel.A01;
        this.pinPositions = eventTicketTierModel.A06();
        BuilderPreconditions.checkNotNull(this.pinPositions, "pinPositions");
        this.changedFields.add("pinPositions");
        this.price = eventTicketTierModel.A0B;
        BuilderPreconditions.checkNotNull(this.price, "price");
        this.selectedQuantity = eventTicketTierModel.A02;
        this.saleStatus = eventTicketTierModel.A03();
        BuilderPreconditions.checkNotNull(this.saleStatus, "saleStatus");
        this.changedFields.add("saleStatus");
        this.seatAssignment = eventTicketTierModel.A01();
        BuilderPreconditions.checkNotNull(this.seatAssignment, "seatAssignment");
        this.changedFields.add("seatAssignment");
        this.seat = eventTicketTierModel.A06;
        this.sellerId = eventTicketTierModel.A0I;
        this.alternateSellerId = eventTicketTierModel.A0J;
        this.tierGroup = eventTicketTierModel.A0K;
        this.saleEndTime = eventTicketTierModel.A05;
        this.ticketSelectionType = eventTicketTierModel.A02();
        this.changedFields.add("ticketSelectionType");
        this.ticketTierId = eventTicketTierModel.A0L;
        BuilderPreconditions.checkNotNull(this.ticketTierId, "ticketTierId");
        setTicketTierName(eventTicketTierModel.A00());
        this.tierSubtitle = eventTicketTierModel.A0M;
        this.inventoryCount = eventTicketTierModel.A03;
    }
}
