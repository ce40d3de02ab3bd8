/*
 * Maps a stored outcome through the owning FetchSource's mapOutcome and posts the resulting
 * FetchResult to its LiveData.
 */
package app.video;

public final class OutcomeRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.fbpay.util.boundresources.NetworkBoundResource$RequestObservableLiveData$1$1";
    public final OutcomeDispatcher dispatcher;
    public final RequestOutcome outcome;

    public OutcomeRunnable(OutcomeDispatcher outcomeDispatcher, RequestOutcome requestOutcome) {
        this.dispatcher = outcomeDispatcher;
        this.outcome = requestOutcome;
    }

    @Override
    public final void run() {
        ObservableRequestData observableRequestData = this.dispatcher.owner;
        // postValue hands the value to the main thread, so this may run on any executor; if
        // several posts arrive before delivery, only the last one is seen.
        observableRequestData.postValue(observableRequestData.owner.mapOutcome(this.outcome));
    }
}
