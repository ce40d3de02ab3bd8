/*
 * Holds a ticketing viewer info's viewer and purchaser details in public fields that callers set
 * directly; the empty constructor starts blank, and the other fills every field from an existing
 * model.
 */
package app.video;

import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.graphql.enums.GraphQLEventWatchStatus;

/**
 * Mutable builder for EventTicketingViewerInfo.
 */
public final class ViewerInfoBuilder {
    public GraphQLEventWatchStatus viewerStatus;
    public String viewerName;
    public String viewerContact;
    public String purchaserName;
    public String purchaserContact;
    /**
     * With the empty constructor this stays false until set.
     */
    public boolean savePaymentInfo;

    public ViewerInfoBuilder() {
    }

    /** Copies a model so that it can be changed and rebuilt. */
    public ViewerInfoBuilder(EventTicketingViewerInfo model) {
        // The model goes through the not-null check before any of its fields is read.
        ModelUtils.checkNotNull(model);
        this.viewerStatus = model.viewerStatus;
        this.viewerName = model.viewerName;
        this.viewerContact = model.viewerContact;
        this.purchaserName = model.purchaserName;
        this.purchaserContact = model.purchaserContact;
        this.savePaymentInfo = model.savePaymentInfo;
    }
}
