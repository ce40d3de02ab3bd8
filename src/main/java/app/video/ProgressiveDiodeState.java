/*
 * Pairs a fetched model, which may be null, with a shouldRefresh flag; PdFetchCallback sets the
 * flag from its cached value.
 */
package app.video;

import com.facebook.graphservice.modelutil.GraphServiceModel;

public final class ProgressiveDiodeState {
    public final GraphServiceModel model;
    public boolean shouldRefresh;

    public ProgressiveDiodeState(GraphServiceModel model, boolean shouldRefresh) {
        this.model = model;
        this.shouldRefresh = shouldRefresh;
    }
}
