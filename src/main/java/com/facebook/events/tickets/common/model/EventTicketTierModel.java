/*
 * Holds one ticket tier as an immutable snapshot, copied field by field from a TicketTierBuilder
 * or read from a Parcel. writeToParcel writes the ints and longs first, then the nested models,
 * enums, price, lists and color through writeValue, then the strings, the changed-field set as a
 * list, and four booleans as 1 or 0. The Parcel constructor reads in that same order, so the two
 * must change together. The getters mostly return fields as stored; getSeatIds and getDisplayPrice
 * derive their values.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.TicketTierBuilder;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketsSelectionType;
import com.facebook.graphql.enums.GraphQLTicketTierSaleStatus;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.redex.EventTicketsParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One ticket tier of an event: its price, sale window, quantity limits and how many of it the
 * buyer picked. Immutable; changes go through TicketTierBuilder.
 */
public final class EventTicketTierModel implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(5);
    /**
     * minQuantity, maxQuantityPerOrder, selectedQuantity and inventoryCount are stored as given;
     * nothing here checks that selectedQuantity lies between them.
     */
    public final int minQuantity;
    public final int maxQuantityPerOrder;
    public final int selectedQuantity;
    public final int inventoryCount;
    /**
     * The sale window bounds are stored and parceled as longs; nothing here compares them with
     * each other or with the clock.
     */
    public final long saleStartTime;
    public final long saleEndTime;
    public final EventTicketSeatModel seat;
    public final EventTicketsFormattedString ticketTierName;
    public final GraphQLEventSeatAssignmentType seatAssignment;
    public final GraphQLEventTicketsSelectionType ticketSelectionType;
    public final GraphQLTicketTierSaleStatus saleStatus;
    public final CurrencyAmount price;
    public final ImmutableList additionalCharges;
    public final ImmutableList allowedQuantities;
    public final ImmutableList descriptions;
    public final ImmutableList pinPositions;
    /**
     * Boxed, so it may be null; it goes through writeValue rather than writeInt, which has no null
     * form.
     */
    public final Integer color;
    public final String sectionId;
    public final String sellerId;
    public final String alternateSellerId;
    public final String tierGroup;
    public final String ticketTierId;
    public final String tierSubtitle;
    /** The tier's seat map picture, if it has one. */
    public final String seatMapUrl;
    /**
     * Names of the fields the builder marked as changed; wrapped read-only here and rebuilt from a
     * list after unparceling.
     */
    public final Set changedFields;
    /**
     * These four flags are written last as 1 or 0, in this declared order.
     */
    public final boolean isCheapest;
    public final boolean isHidden;
    public final boolean isGroupSale;
    /** Whether each ticket of this tier needs its own registration answers. */
    public final boolean isRegistrationRequired;

    /**
     * Copies each builder field by reference with no checks, so the lists, the seat model and the
     * price are shared with the builder.
     */
    public EventTicketTierModel(TicketTierBuilder b) {
        this.minQuantity = b.minQuantity;
        this.maxQuantityPerOrder = b.maxQuantityPerOrder;
        this.selectedQuantity = b.selectedQuantity;
        this.inventoryCount = b.inventoryCount;
        this.saleStartTime = b.saleStartTime;
        this.saleEndTime = b.saleEndTime;
        this.seat = b.seat;
        this.ticketTierName = b.ticketTierName;
        this.seatAssignment = b.seatAssignment;
        this.ticketSelectionType = b.ticketSelectionType;
        this.saleStatus = b.saleStatus;
        this.price = b.price;
        this.additionalCharges = b.additionalCharges;
        this.allowedQuantities = b.allowedQuantities;
        this.descriptions = b.descriptions;
        this.pinPositions = b.pinPositions;
        this.color = b.color;
        this.sectionId = b.sectionId;
        this.sellerId = b.sellerId;
        this.alternateSellerId = b.alternateSellerId;
        this.tierGroup = b.tierGroup;
        this.ticketTierId = b.ticketTierId;
        this.tierSubtitle = b.tierSubtitle;
        this.seatMapUrl = b.seatMapUrl;
        // A read-only view of the builder's set, not a copy.
        this.changedFields = Collections.unmodifiableSet(b.changedFields);
        this.isCheapest = b.isCheapest;
        this.isHidden = b.isHidden;
        this.isGroupSale = b.isGroupSale;
        this.isRegistrationRequired = b.isRegistrationRequired;
    }

    /**
     * Must read in the exact order writeToParcel writes: four ints, two longs, six single values,
     * four lists, color, seven strings, the set, then four booleans. Inserting a field on one side
     * only shifts every read after it.
     */
    public EventTicketTierModel(Parcel p) {
        this.minQuantity = p.readInt();
        this.maxQuantityPerOrder = p.readInt();
        this.selectedQuantity = p.readInt();
        this.inventoryCount = p.readInt();
        this.saleStartTime = p.readLong();
        this.saleEndTime = p.readLong();
        this.seat = ModelParcel.read(p);
        this.ticketTierName = ModelParcel.read(p);
        this.seatAssignment = ModelParcel.read(p);
        this.ticketSelectionType = ModelParcel.read(p);
        this.saleStatus = ModelParcel.read(p);
        this.price = ModelParcel.read(p);
        this.additionalCharges = ModelParcel.readList(p);
        this.allowedQuantities = ModelParcel.readList(p);
        this.descriptions = ModelParcel.readList(p);
        this.pinPositions = ModelParcel.readList(p);
        this.color = ModelParcel.read(p);
        this.sectionId = p.readString();
        this.sellerId = p.readString();
        this.alternateSellerId = p.readString();
        this.tierGroup = p.readString();
        this.ticketTierId = p.readString();
        this.tierSubtitle = p.readString();
        this.seatMapUrl = p.readString();
        this.changedFields = Collections.unmodifiableSet(new HashSet(p.readArrayList(null)));
        // Booleans travel as ints; only 1 reads as true, so any other stored value comes back
        // false.
        this.isCheapest = p.readInt() == 1;
        this.isHidden = p.readInt() == 1;
        this.isGroupSale = p.readInt() == 1;
        this.isRegistrationRequired = p.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeInt(this.minQuantity);
        p.writeInt(this.maxQuantityPerOrder);
        p.writeInt(this.selectedQuantity);
        p.writeInt(this.inventoryCount);
        p.writeLong(this.saleStartTime);
        p.writeLong(this.saleEndTime);
        p.writeValue(this.seat);
        p.writeValue(this.ticketTierName);
        p.writeValue(this.seatAssignment);
        p.writeValue(this.ticketSelectionType);
        p.writeValue(this.saleStatus);
        p.writeValue(this.price);
        p.writeValue(this.additionalCharges);
        p.writeValue(this.allowedQuantities);
        p.writeValue(this.descriptions);
        p.writeValue(this.pinPositions);
        p.writeValue(this.color);
        p.writeString(this.sectionId);
        p.writeString(this.sellerId);
        p.writeString(this.alternateSellerId);
        p.writeString(this.tierGroup);
        p.writeString(this.ticketTierId);
        p.writeString(this.tierSubtitle);
        p.writeString(this.seatMapUrl);
        // The set is written as an ArrayList because Parcel has no set writer.
        p.writeList(new ArrayList(this.changedFields));
        p.writeInt(this.isCheapest ? 1 : 0);
        p.writeInt(this.isHidden ? 1 : 0);
        p.writeInt(this.isGroupSale ? 1 : 0);
        p.writeInt(this.isRegistrationRequired ? 1 : 0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** The ids of the seats held for this tier; none without a seat. */
    public final ImmutableList getSeatIds() {
        // Returns an empty immutable list when the tier has no seat model; otherwise it returns
        // that seat model's seats list as stored.
        return this.seat == null ? ImmutableList.of() : this.seat.seats;
    }

    public final EventTicketsFormattedString getName() {
        return this.ticketTierName;
    }

    /** The price as shown (currency and amount); null for a tier without a price. */
    public final EventTicketsFormattedString getDisplayPrice() {
        // Wraps price.toString() in a new EventTicketsFormattedString on each call, so callers get
        // a fresh object whose text follows CurrencyAmount's own toString.
        return this.price == null ? null : new EventTicketsFormattedString(this.price.toString());
    }

    /** The fees charged per ticket of this tier. */
    public final ImmutableList getFees() {
        // The same list the builder supplied as additionalCharges; it is separate from
        // EventBuyTicketsModel.getEventFees, which returns the order-level list.
        return this.additionalCharges;
    }

    public final GraphQLTicketTierSaleStatus getSaleStatus() {
        return this.saleStatus;
    }

    public final GraphQLEventSeatAssignmentType getSeatAssignmentType() {
        return this.seatAssignment;
    }

    public final GraphQLEventTicketsSelectionType getSelectionType() {
        return this.ticketSelectionType;
    }
}
