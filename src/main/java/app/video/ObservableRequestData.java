/*
 * LiveData of FetchResult that follows one RequestHandle at a time and listens to its future only
 * while it has active observers. onActive attaches a OnceResultCallback keyed by this object's
 * OutcomeDispatcher. onInactive and handle swaps detach it and clear its target, so a later
 * completion is dropped. Results reach the LiveData through OutcomeDispatcher, OutcomeRunnable and
 * postValue.
 */
package app.video;

import com.google.common.util.concurrent.Futures;

public final class ObservableRequestData extends MutableLiveValue {
    public RequestHandle handle;
    public final FetchSource owner;
    private final OutcomeDispatcher observer;

    public ObservableRequestData(FetchSource fetchSource) {
        this.observer = new OutcomeDispatcher(this);
        this.owner = fetchSource;
    }

    public static void attachObserver(ObservableRequestData observableRequestData) {
        RequestHandle requestHandle = observableRequestData.handle;
        if (requestHandle != null) {
            OutcomeDispatcher outcomeDispatcher = observableRequestData.observer;
            OnceResultCallback onceResultCallback = new OnceResultCallback(outcomeDispatcher);
            // The map entry lets detachObserver find this callback later; with no handle yet,
            // nothing is attached.
            requestHandle.observers.put(outcomeDispatcher, onceResultCallback);
            Futures.addCallback(
                    requestHandle.future, onceResultCallback, BackgroundExecutors.executor);
        }
    }

    @Override
    public final void onActive() {
        super.onActive();
        attachObserver(this);
    }

    @Override
    public final void onInactive() {
        super.onInactive();
        detachObserver();
    }

    public final void detachObserver() {
        RequestHandle requestHandle = this.handle;
        if (requestHandle != null) {
            OutcomeDispatcher outcomeDispatcher = this.observer;
            OnceResultCallback onceResultCallback =
                    (OnceResultCallback) requestHandle.observers.remove(outcomeDispatcher);
            // A null entry means no callback was attached, e.g. the LiveData never became active
            // for this handle.
            if (onceResultCallback != null) {
                onceResultCallback.target.set(null);
            }
        }
    }
}
