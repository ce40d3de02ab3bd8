package app.video;

/**
 * A fetch's data (a sticker tab's, an event's tickets): where the fetch stands (a FetchState
 * ordinal: 0 and 1 loading, 2 fetched, 3 failed), the fetched model and the failure, if any.
 */
public final class LoadResult extends DataResult {
    public final int state;
    public final Object result;
    public final Throwable error;

    public LoadResult(Object result, Throwable error, int state) {
        this.state = state;
        this.result = result;
        this.error = error;
    }
}
