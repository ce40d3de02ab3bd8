/*
 * Mutable holder for every field of a ticket tier model, used to create or copy
 * EventTicketTierModel instances. It either starts empty or copies an existing model, and callers
 * such as TicketTiers.createTierModels then write its public fields and pass it to the
 * EventTicketTierModel constructor. changedFields records the names of fields that were explicitly
 * set; plain field writes don't touch it, so callers add names themselves, while the two setters
 * assign, check and record in one call.
 */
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

public final class TicketTierBuilder {
    /**
     * Names of fields marked as explicitly set. The copy constructor replaces this set with a copy
     * of the source model's set.
     */
    public Set changedFields = new HashSet<>();
    public ImmutableList allowedQuantities;
    public String ticketTierId;
    public ImmutableList additionalCharges;
    /**
     * createTierModels fills both limits from the same quantity-limits tree, so every tier it
     * builds shares them.
     */
    public int minQuantity;
    public Integer color;
    public ImmutableList descriptions;
    /**
     * createTierModels sets both sale times to -1 rather than reading them from the tier.
     */
    public long saleStartTime;
    public String sectionId;
    public boolean isCheapest;
    public boolean isHidden;
    public boolean isGroupSale;
    public boolean isRegistrationRequired;
    public int maxQuantityPerOrder;
    public ImmutableList pinPositions;
    public CurrencyAmount price;
    /**
     * Initial selection for the tier; createTierModels derives it from inventory, the requested
     * quantity and these limits.
     */
    public int selectedQuantity;
    public GraphQLTicketTierSaleStatus saleStatus;
    public GraphQLEventSeatAssignmentType seatAssignment;
    public EventTicketSeatModel seat;
    public String sellerId;
    /**
     * Filled by createTierModels only when the caller asks for the alternate seller; otherwise
     * null.
     */
    public String alternateSellerId;
    public String tierGroup;
    public long saleEndTime;
    public GraphQLEventTicketsSelectionType ticketSelectionType;
    public EventTicketsFormattedString ticketTierName;
    public String tierSubtitle;
    public String seatMapUrl;
    /**
     * createTierModels copies the same inventory count into every tier.
     */
    public int inventoryCount;

    /**
     * The value is assigned before it is checked, and the name is recorded only after the check
     * returns.
     */
    public final void setTicketTierName(EventTicketsFormattedString eventTicketsFormattedString) {
        this.ticketTierName = eventTicketsFormattedString;
        ModelUtils.checkNotNull(eventTicketsFormattedString, "ticketTierName");
        this.changedFields.add("ticketTierName");
    }

    public final void setDescriptions(ImmutableList immutableList) {
        this.descriptions = immutableList;
        ModelUtils.checkNotNull(immutableList, "descriptions");
        this.changedFields.add("descriptions");
    }

    /**
     * allowedQuantities and the tier id start non-null; all other fields keep Java defaults (0,
     * false or null) until the caller sets them.
     */
    public TicketTierBuilder() {
        this.allowedQuantities = ImmutableList.of();
        this.ticketTierId = "";
    }

    /**
     * The argument is checked before any field is read.
     */
    public TicketTierBuilder(EventTicketTierModel eventTicketTierModel) {
        ModelUtils.checkNotNull(eventTicketTierModel);
        if (eventTicketTierModel instanceof EventTicketTierModel) {
            this.additionalCharges = eventTicketTierModel.additionalCharges;
            this.allowedQuantities = eventTicketTierModel.allowedQuantities;
            this.minQuantity = eventTicketTierModel.minQuantity;
            this.color = eventTicketTierModel.color;
            this.descriptions = eventTicketTierModel.descriptions;
            this.saleStartTime = eventTicketTierModel.saleStartTime;
            this.sectionId = eventTicketTierModel.sectionId;
            this.isCheapest = eventTicketTierModel.isCheapest;
            this.isHidden = eventTicketTierModel.isHidden;
            this.isGroupSale = eventTicketTierModel.isGroupSale;
            this.isRegistrationRequired = eventTicketTierModel.isRegistrationRequired;
            this.maxQuantityPerOrder = eventTicketTierModel.maxQuantityPerOrder;
            this.pinPositions = eventTicketTierModel.pinPositions;
            this.price = eventTicketTierModel.price;
            this.selectedQuantity = eventTicketTierModel.selectedQuantity;
            this.saleStatus = eventTicketTierModel.saleStatus;
            this.seatAssignment = eventTicketTierModel.seatAssignment;
            this.seat = eventTicketTierModel.seat;
            this.sellerId = eventTicketTierModel.sellerId;
            this.alternateSellerId = eventTicketTierModel.alternateSellerId;
            this.tierGroup = eventTicketTierModel.tierGroup;
            this.saleEndTime = eventTicketTierModel.saleEndTime;
            this.ticketSelectionType = eventTicketTierModel.ticketSelectionType;
            this.ticketTierId = eventTicketTierModel.ticketTierId;
            this.ticketTierName = eventTicketTierModel.ticketTierName;
            this.tierSubtitle = eventTicketTierModel.tierSubtitle;
            this.seatMapUrl = eventTicketTierModel.seatMapUrl;
            this.inventoryCount = eventTicketTierModel.inventoryCount;
            // A new set is made so that later changes on this builder do not alter the source
            // model's set.
            this.changedFields = new HashSet<>(eventTicketTierModel.changedFields);
            return;
        }
        // In this path changedFields starts empty and receives only the names recorded explicitly
        // here or through the two setters: charges, descriptions, pin positions, sale status, seat
        // assignment, selection type and tier name.
        this.additionalCharges = eventTicketTierModel.getFees();
        ModelUtils.checkNotNull(this.additionalCharges, "additionalCharges");
        this.changedFields.add("additionalCharges");
        this.allowedQuantities = eventTicketTierModel.allowedQuantities;
        ModelUtils.checkNotNull(this.allowedQuantities, "allowedQuantities");
        this.minQuantity = eventTicketTierModel.minQuantity;
        this.color = eventTicketTierModel.color;
        setDescriptions(eventTicketTierModel.descriptions);
        this.saleStartTime = eventTicketTierModel.saleStartTime;
        this.sectionId = eventTicketTierModel.sectionId;
        this.isCheapest = eventTicketTierModel.isCheapest;
        this.isHidden = eventTicketTierModel.isHidden;
        this.isGroupSale = eventTicketTierModel.isGroupSale;
        this.maxQuantityPerOrder = eventTicketTierModel.maxQuantityPerOrder;
        this.pinPositions = eventTicketTierModel.pinPositions;
        ModelUtils.checkNotNull(this.pinPositions, "pinPositions");
        this.changedFields.add("pinPositions");
        this.price = eventTicketTierModel.price;
        ModelUtils.checkNotNull(this.price, "price");
        this.selectedQuantity = eventTicketTierModel.selectedQuantity;
        this.saleStatus = eventTicketTierModel.getSaleStatus();
        ModelUtils.checkNotNull(this.saleStatus, "saleStatus");
        this.changedFields.add("saleStatus");
        this.seatAssignment = eventTicketTierModel.getSeatAssignmentType();
        ModelUtils.checkNotNull(this.seatAssignment, "seatAssignment");
        this.changedFields.add("seatAssignment");
        this.seat = eventTicketTierModel.seat;
        this.sellerId = eventTicketTierModel.sellerId;
        this.alternateSellerId = eventTicketTierModel.alternateSellerId;
        this.tierGroup = eventTicketTierModel.tierGroup;
        this.saleEndTime = eventTicketTierModel.saleEndTime;
        this.ticketSelectionType = eventTicketTierModel.getSelectionType();
        this.changedFields.add("ticketSelectionType");
        this.ticketTierId = eventTicketTierModel.ticketTierId;
        ModelUtils.checkNotNull(this.ticketTierId, "ticketTierId");
        setTicketTierName(eventTicketTierModel.getName());
        this.tierSubtitle = eventTicketTierModel.tierSubtitle;
        this.seatMapUrl = eventTicketTierModel.seatMapUrl;
        this.inventoryCount = eventTicketTierModel.inventoryCount;
    }
}
