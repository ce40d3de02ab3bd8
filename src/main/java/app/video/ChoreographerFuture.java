package app.video;

import com.google.common.util.concurrent.AbstractFuture;

import java.util.concurrent.Callable;

/**
 * A task the app choreographer runs when its priority is admitted; listeners learn its result.
 */
public class ChoreographerFuture extends AbstractFuture<Object> implements Runnable {
    private final Callable<?> callable;

    public ChoreographerFuture(Callable<?> callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        if (isDone()) {
            return;
        }
        try {
            set(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
