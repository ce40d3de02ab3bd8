package app.video;

/**
 * What a root query section hands its owner's lifecycle action: the fetch state, the answer (and
 * the last non-null one), where it came from and the error of a failed fetch.
 */
public final class RootQueryResult {
    public Object responseModel;
    public Object cachedModel;
    public FetchState fetchState;
    public Throwable fetchError;
    public DataOrigin dataSource;
}
