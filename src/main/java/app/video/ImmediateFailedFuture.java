/*
 * A future already failed with the given throwable, so get throws an ExecutionException wrapping
 * it.
 */
package app.video;

import com.google.common.util.concurrent.AbstractFuture;

public final class ImmediateFailedFuture extends AbstractFuture {
    public ImmediateFailedFuture(Throwable th) {
        setException(th);
    }
}
