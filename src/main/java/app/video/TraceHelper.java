package app.video;

import com.facebook.graphservice.interfaces.Summary;

/**
 * Records on a query's trace marker where its answer came from, and that it was shown.
 */
public final class TraceHelper {

    public final void onDataFetched(HeaderProps marker, OperationName operation, DataOrigin dataSource) {
        marker.annotate(operation.name + "_data_source", dataSource.name());
    }

    public final void onDataRendered(HeaderProps marker, OperationName operation, boolean empty, boolean push,
            Summary summary, long dispatchTime) {
        marker.markSucceeded(operation.name, push);
    }
}
