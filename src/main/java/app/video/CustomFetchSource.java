package app.video;

/**
 * Request creation comes from fetchFunction. FetchSource checks for this subtype to choose how
 * requests are built and outcomes mapped.
 */
public final class CustomFetchSource extends FetchSource {
    public final Transformer fetchFunction;

    public CustomFetchSource(FetchContext fetchContext, Transformer transformer) {
        super(fetchContext);
        this.fetchFunction = transformer;
    }
}
