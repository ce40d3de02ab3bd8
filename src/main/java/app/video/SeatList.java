package app.video;

import com.google.common.collect.Iterables;

import java.util.Iterator;

/**
 * The seats of all the tiers, one after another; each item of the mapper is one tier's seats.
 */
public final class SeatList implements Iterable {
    private final ScreenReaderMapper seatsPerTier;

    public SeatList(ScreenReaderMapper seatsPerTier) {
        this.seatsPerTier = seatsPerTier;
    }

    @Override
    public Iterator iterator() {
        return Iterables.concat(this.seatsPerTier.items).iterator();
    }
}
