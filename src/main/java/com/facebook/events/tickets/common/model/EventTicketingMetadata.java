/*
 * Holds how an event sells its tickets and how far its data has loaded, as an immutable snapshot
 * from a MetadataBuilder or a Parcel. newBuilder starts a MetadataBuilder with the inventory api,
 * seat assignment and ticket type already set, and the constructor then copies whatever the
 * builder holds. writeToParcel and the Parcel constructor share one field order: four enums, three
 * booleans as 1 or 0, the boxed source, three ints, and the changed-field set as a list.
 */
package com.facebook.events.tickets.common.model;

import android.os.Parcel;
import android.os.Parcelable;
import app.video.MetadataBuilder;
import app.video.ModelUtils;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import com.facebook.redex.EventTicketsParcelableCreator;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * How the event sells its tickets (inventory api, seating, ticket and checkout type, sellers) and how far its model has loaded.
 */
public final class EventTicketingMetadata implements Parcelable {
    public static final Parcelable.Creator CREATOR = new EventTicketsParcelableCreator(8);
    public final GraphQLEventInventoryApiType inventoryApiType;
    public final GraphQLEventSeatAssignmentType seatAssignmentType;
    public final GraphQLEventTicketType ticketType;
    public final GraphQLEventTicketingCheckoutConfigurationType checkoutType;
    public final boolean isSecondary;
    public final boolean hasSeller;
    public final boolean hasMultipleSellers;
    /**
     * Boxed so it can be null; parceled with writeValue, not writeInt.
     */
    public final Integer source;
    /**
     * ticketCount, loadState and selectionType are plain ints, stored and parceled as given with
     * no range checks here.
     */
    public final int ticketCount;
    public final int loadState;
    /** How tiers are picked: 0 a whole tier at a time (no quantity picker), else by quantity. */
    public final int selectionType;
    public final Set changedFields;

    public EventTicketingMetadata(MetadataBuilder b) {
        this.inventoryApiType = b.inventoryApiType;
        this.seatAssignmentType = b.seatAssignmentType;
        this.ticketType = b.ticketType;
        this.checkoutType = b.checkoutType;
        this.isSecondary = b.isSecondary;
        this.hasSeller = b.hasSeller;
        this.hasMultipleSellers = b.hasMultipleSellers;
        this.source = b.source;
        this.ticketCount = b.ticketCount;
        this.loadState = b.loadState;
        this.selectionType = b.selectionType;
        // Shares the builder's set object; unlike EventBuyTicketsModel and EventTicketTierModel,
        // it is not wrapped read-only.
        this.changedFields = b.changedFields;
    }

    public EventTicketingMetadata(Parcel p) {
        this.inventoryApiType = ModelParcel.read(p);
        this.seatAssignmentType = ModelParcel.read(p);
        this.ticketType = ModelParcel.read(p);
        this.checkoutType = ModelParcel.read(p);
        // Only 1 reads as true; these three booleans must stay in the order writeToParcel writes
        // them.
        this.isSecondary = p.readInt() == 1;
        this.hasSeller = p.readInt() == 1;
        this.hasMultipleSellers = p.readInt() == 1;
        this.source = ModelParcel.read(p);
        this.ticketCount = p.readInt();
        this.loadState = p.readInt();
        this.selectionType = p.readInt();
        // Rebuilt as a modifiable HashSet from the parceled list, so duplicates collapse.
        this.changedFields = new HashSet(p.readArrayList(null));
    }

    @Override
    public final void writeToParcel(Parcel p, int flags) {
        p.writeValue(this.inventoryApiType);
        p.writeValue(this.seatAssignmentType);
        p.writeValue(this.ticketType);
        p.writeValue(this.checkoutType);
        p.writeInt(this.isSecondary ? 1 : 0);
        p.writeInt(this.hasSeller ? 1 : 0);
        p.writeInt(this.hasMultipleSellers ? 1 : 0);
        p.writeValue(this.source);
        p.writeInt(this.ticketCount);
        p.writeInt(this.loadState);
        p.writeInt(this.selectionType);
        p.writeList(new ArrayList(this.changedFields));
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /** A builder with the three values every metadata needs. */
    public static MetadataBuilder newBuilder(GraphQLEventInventoryApiType inventoryApiType, GraphQLEventSeatAssignmentType seatAssignmentType, GraphQLEventTicketType ticketType) {
        // Each argument is stored on the new builder and then passed with its field name to
        // ModelUtils.checkNotNull; checkoutType, the flags, the counts and source are not touched
        // here.
        MetadataBuilder builder = new MetadataBuilder();
        builder.inventoryApiType = inventoryApiType;
        ModelUtils.checkNotNull(inventoryApiType, "inventoryApiType");
        builder.seatAssignmentType = seatAssignmentType;
        ModelUtils.checkNotNull(seatAssignmentType, "seatAssignmentType");
        builder.ticketType = ticketType;
        ModelUtils.checkNotNull(ticketType, "ticketType");
        return builder;
    }
}
