/*
 * Request function for CustomFetchSource that passes the cancellation token to the widget API
 * call.
 */
package app.video;

import androidx.arch.core.util.Function;

public final class P2pWidgetFetcher implements Function {
    @Override
    public final Object apply(Object payload) {
        return ((P2pWidgetApi) null).fetchP2pWidgetInformation((CancellableRequest) payload);
    }
}
