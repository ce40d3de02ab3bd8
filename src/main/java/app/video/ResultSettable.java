package app.video;

import com.google.common.util.concurrent.AbstractFuture;

/**
 * A future that a data-source subscriber completes with the fetched result or a failure.
 */
public final class ResultSettable extends AbstractFuture<Object> {
    public boolean setResult(Object result) {
        return set(result);
    }

    public boolean setFailure(Throwable failure) {
        return setException(failure);
    }
}
