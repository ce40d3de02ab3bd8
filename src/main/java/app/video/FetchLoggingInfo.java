package app.video;

/**
 * How a thread fetch was answered, for its logging: the query trace, when the data was fetched
 * and the name of the fetch type (null for types without one).
 */
public final class FetchLoggingInfo {
    public final PageDataSource queryTrace;
    public final long fetchTimeMs;
    public final String fetchTypeName;

    public FetchLoggingInfo(Builder builder) {
        this.queryTrace = builder.queryTrace;
        this.fetchTimeMs = builder.fetchTimeMs;
        this.fetchTypeName = builder.fetchTypeName;
    }

    public static Builder newBuilder(PageDataSource queryTrace, long fetchTimeMs, String fetchTypeName) {
        Builder builder = new Builder();
        builder.queryTrace = queryTrace;
        builder.fetchTimeMs = fetchTimeMs;
        builder.fetchTypeName = fetchTypeName;
        return builder;
    }

    /** The values of a FetchLoggingInfo to make. */
    public static final class Builder {
        public PageDataSource queryTrace;
        public long fetchTimeMs;
        public String fetchTypeName;
    }
}
