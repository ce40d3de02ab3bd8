package app.video;

/**
 * A tab's data: where its fetch stands (a FetchState ordinal: 0 and 1 loading, 2 fetched, 3
 * failed) and the fetched model.
 */
public final class LoadResult extends DataResult {
    public final int state;
    public final Object result;

    public LoadResult(int state, Object result) {
        this.state = state;
        this.result = result;
    }
}
