/*
 * Runs as a future's listener and passes the finished outcome to a ResultCallback, calling either
 * onSuccess or onFailure.
 */
package app.video;

import com.google.common.base.MoreObjects;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureCallbackRunner implements Runnable {
    public static final String __redex_internal_original_name = "com.google.common.util.concurrent.Futures$CallbackListener";
    public final Future future;
    public final ResultCallback callback;

    public FutureCallbackRunner(Future future, ResultCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public final void run() {
        Object result;
        try {
            // Lets the compiler accept the ExecutionException handler below.
            if (false) {
                throw (ExecutionException) null;
            }
            // getDone throws IllegalStateException if the future has not finished, so this must
            // run only after completion. That exception, and a CancellationException from a
            // cancelled future, reach onFailure unwrapped through the RuntimeException branch.
            result = Futures.getDone(this.future);
        } catch (ExecutionException e) {
            // Passes the cause rather than the wrapper, so the callback sees the exception the
            // task itself threw.
            this.callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            this.callback.onFailure(e);
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess propagates out of run
        // instead of being passed to onFailure.
        this.callback.onSuccess(result);
    }

    @Override
    public final String toString() {
        MoreObjects.ToStringHelper stringHelper = com.google.common.base.MoreObjects.toStringHelper((Object) this);
        stringHelper.addValue(this.callback);
        return stringHelper.toString();
    }
}
