/*
 * Future callback that forwards at most one outcome to an OutcomeDispatcher. Both success and
 * failure take the dispatcher with getAndSet(null), so whichever runs first wins. If
 * ObservableRequestData.detachObserver has already cleared the target, the outcome is dropped.
 */
package app.video;

import com.google.common.base.Preconditions;
import java.util.concurrent.atomic.AtomicReference;

public final class OnceResultCallback implements ResultCallback {
    public final AtomicReference target;

    public OnceResultCallback(OutcomeDispatcher outcomeDispatcher) {
        this.target = new AtomicReference(outcomeDispatcher);
    }

    @Override
    public final void onSuccess(Object obj) {
        OutcomeDispatcher outcomeDispatcher =
                (OutcomeDispatcher) this.target.getAndSet(null);
        if (outcomeDispatcher != null) {
            // A null success value is reported as an IllegalStateException, which mapOutcome then
            // turns into ERROR.
            if (obj == null) {
                IllegalStateException illegalStateException =
                        new IllegalStateException("Result is null on onSuccess");
                outcomeDispatcher.dispatch(new RequestOutcome(null, illegalStateException));
                return;
            }
            Preconditions.checkNotNull(obj);
            outcomeDispatcher.dispatch(new RequestOutcome(obj, null));
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        OutcomeDispatcher outcomeDispatcher =
                (OutcomeDispatcher) this.target.getAndSet(null);
        if (outcomeDispatcher != null) {
            outcomeDispatcher.dispatch(new RequestOutcome(null, th));
        }
    }
}
