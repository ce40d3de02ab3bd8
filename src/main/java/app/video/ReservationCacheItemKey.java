/*
 * A value key that compares both the tier id and the quantity, so the same tier at another
 * quantity is a different key.
 */
package app.video;

import java.util.Objects;

/** ReservationCache's key: a ticket tier and a quantity. */
public final class ReservationCacheItemKey {
    public final String ticketTierId;
    public final int quantity;

    public ReservationCacheItemKey(String ticketTierId, int quantity) {
        this.ticketTierId = ticketTierId;
        this.quantity = quantity;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ReservationCacheItemKey)) {
            return false;
        }
        ReservationCacheItemKey other = (ReservationCacheItemKey) o;
        // Objects.equals lets a null tier id match another null id.
        return quantity == other.quantity && Objects.equals(ticketTierId, other.ticketTierId);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal keys hash alike.
        return Objects.hash(ticketTierId, quantity);
    }
}
