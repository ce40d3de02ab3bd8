/*
 * Holds a seat model's fields, all public and unset until a caller fills them.
 */
package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Mutable builder for EventTicketSeatModel.
 */
public final class SeatModelBuilder {
    public ImmutableList seats;
    public String sectionLabel;
    public String rowLabel;
    public String seatMapId;
}
