/*
 * A fetch source whose request comes from a supplied function that maps a CancellableRequest to a
 * RequestHandle.
 */
package app.video;

import androidx.arch.core.util.Function;

public final class CustomFetchSource extends FetchSource {
    public final Function fetchFunction;

    public CustomFetchSource(FetchContext fetchContext, Function transformer) {
        super(fetchContext);
        this.fetchFunction = transformer;
    }
}
