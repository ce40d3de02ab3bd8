/*
 * Pairs a request future with a map from each OutcomeDispatcher to its attached callback; each
 * single map call is synchronized.
 */
package app.video;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RequestHandle {
    public final ListenableFuture future;
    public final Map observers = Collections.synchronizedMap(new HashMap());

    public RequestHandle(ListenableFuture listenableFuture) {
        this.future = listenableFuture;
    }

    /**
     * Counts the callbacks now attached to this request.
     */
    public int countObservers() {
        return this.observers.size();
    }
}
