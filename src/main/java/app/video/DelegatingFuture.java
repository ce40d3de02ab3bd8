package app.video;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * A future that takes the outcome of another once it runs, as that one's listener.
 */
public final class DelegatingFuture extends AbstractFuture implements Runnable {
    private final ListenableFuture delegate;

    public DelegatingFuture(ListenableFuture delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void run() {
        setFuture(delegate);
    }
}
