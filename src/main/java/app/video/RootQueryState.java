/*
 * Holds the query section's fetch results and helper objects, and applies fetch-result updates to
 * them. applyStateUpdate acts only on update type 0 and reads five params in this order: fetch
 * state, response model, data origin, summary and error; any other type leaves the state
 * unchanged.
 */
package app.video;

import com.facebook.graphservice.interfaces.Summary;
import com.facebook.litho.StateContainer;
import com.facebook.litho.StateUpdate;
import com.facebook.litho.StateHolder;

public final class RootQueryState extends StateContainer {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FetchState fetchState;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object responseModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Object cachedModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Throwable fetchError;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public DataOrigin dataSource;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public Summary summary;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public ServiceListener serviceListener;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public TraceHelper ttrcTraceHelper;

    public RootQueryState() {
    }

    /**
     * params must hold at least five entries of the listed types, or the indexing or the casts
     * throw.
     */
    public void applyStateUpdate(StateUpdate update) {
        StateHolder fetchStateHolder2;
        StateHolder responseModelHolder;
        StateHolder cachedModelHolder;
        StateHolder fetchErrorHolder;
        StateHolder dataSourceHolder;
        StateHolder summaryHolder;

        Object[] params = update.params;
        if (update.type == 0) {
            fetchStateHolder2 = new StateHolder();
            fetchStateHolder2.set(this.fetchState);

            responseModelHolder = new StateHolder();
            responseModelHolder.set(this.responseModel);

            cachedModelHolder = new StateHolder();
            cachedModelHolder.set(this.cachedModel);

            dataSourceHolder = new StateHolder();
            dataSourceHolder.set(this.dataSource);

            summaryHolder = new StateHolder();
            summaryHolder.set(this.summary);

            fetchErrorHolder = new StateHolder();
            fetchErrorHolder.set(this.fetchError);
            // Example: params {state, null, origin, summary, error} sets responseModel to null but
            // leaves cachedModel at its previous value.
            FetchState newFetchState = (FetchState) params[0];
            Object newResponseModel = params[1];

            DataOrigin newDataSource = (DataOrigin) params[2];
            Summary summary = (Summary) params[3];
            Throwable newFetchError = (Throwable) params[4];
            // Each holder first gets the current value and is then overwritten, so every field
            // except cachedModel takes the new param even when it is null.
            fetchStateHolder2.set(newFetchState);
            responseModelHolder.set(newResponseModel);
            dataSourceHolder.set(newDataSource);
            summaryHolder.set(summary);
            // The cached model only follows non-null responses
            if (newResponseModel != null) {
                cachedModelHolder.set(newResponseModel);
            } fetchErrorHolder.set(newFetchError);
            // Every cast on params runs before any field is written, so a param of the wrong type
            // throws with the state still unchanged.
            this.fetchState = (FetchState) fetchStateHolder2.value;

            this.responseModel = responseModelHolder.value;
            this.cachedModel = cachedModelHolder.value;

            this.dataSource = (DataOrigin) dataSourceHolder.value;

            this.summary = (Summary) summaryHolder.value;

            this.fetchError = (Throwable) fetchErrorHolder.value;
        }
    }
}
