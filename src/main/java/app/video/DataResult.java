package app.video;

/** A sticker tab's data as the keyboard's pager hands it to the tab's list. */
public abstract class DataResult implements SectionDataSource {
    /** No data yet: still loading, nothing fetched. */
    public static DataResult empty() {
        return new LoadResult(null, null, FetchState.INITIAL.ordinal());
    }
}
