package app.video;

/** Told the seat filters (price range, sorting, seat count) the viewer picked in a filter dialog. */
public interface FilterCallback {
    void onFilterChanged(SeatFilterState filterState);
}
