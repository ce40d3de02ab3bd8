/*
 * Holds the fields of an EventTicketingMetadata in public, mutable form. The empty constructor
 * leaves them at Java defaults (null, false, 0) with an empty changedFields set.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketingMetadata;
import com.facebook.graphql.enums.GraphQLEventInventoryApiType;
import com.facebook.graphql.enums.GraphQLEventSeatAssignmentType;
import com.facebook.graphql.enums.GraphQLEventTicketType;
import com.facebook.graphql.enums.GraphQLEventTicketingCheckoutConfigurationType;
import java.util.HashSet;
import java.util.Set;

/**
 * Mutable builder for EventTicketingMetadata; EventTicketingMetadata.newBuilder sets the required values.
 */
public final class MetadataBuilder {
    public GraphQLEventInventoryApiType inventoryApiType;
    public GraphQLEventSeatAssignmentType seatAssignmentType;
    public GraphQLEventTicketType ticketType;
    public GraphQLEventTicketingCheckoutConfigurationType checkoutType;
    public boolean isSecondary;
    public boolean hasSeller;
    public boolean hasMultipleSellers;
    public Integer source;
    public int ticketCount;
    public int loadState;
    public int selectionType;
    /**
     * The copy constructor replaces this starting set with its own.
     */
    public Set changedFields = new HashSet();

    public MetadataBuilder() {
    }

    /** Copies a model so that it can be changed and rebuilt. */
    public MetadataBuilder(EventTicketingMetadata model) {
        // The model is checked before any field is read from it.
        ModelUtils.checkNotNull(model);
        this.inventoryApiType = model.inventoryApiType;
        this.seatAssignmentType = model.seatAssignmentType;
        this.ticketType = model.ticketType;
        this.checkoutType = model.checkoutType;
        this.isSecondary = model.isSecondary;
        this.hasSeller = model.hasSeller;
        this.hasMultipleSellers = model.hasMultipleSellers;
        this.source = model.source;
        this.ticketCount = model.ticketCount;
        this.loadState = model.loadState;
        this.selectionType = model.selectionType;
        // This is a new HashSet, so adding to this builder's changedFields leaves the model's set
        // as it was. The other fields are plain assignments, so the enums and the Integer source
        // are shared with the model.
        this.changedFields = new HashSet(model.changedFields);
    }
}
