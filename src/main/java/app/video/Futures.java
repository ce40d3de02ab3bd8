/*
 * Static helpers that create or combine Guava ListenableFutures and attach ResultCallback
 * listeners. addCallback pairs with FutureCallbackRunner, which calls getDone once the future
 * finishes. The list helpers copy their input into an ImmutableList before handing it to Guava's
 * Futures, so a null element fails with a NullPointerException at the call itself.
 */
package app.video;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public final class Futures {
    public static ListenableFuture wrapFuture(ListenableFuture listenableFuture) {
        if (listenableFuture.isDone()) {
            // A finished future needs no wrapper, so the caller gets the same object back.
            return listenableFuture;
        }
        DelegatingFuture wrapped = new DelegatingFuture(listenableFuture);
        listenableFuture.addListener(wrapped, BackgroundExecutors.DEFAULT);
        return wrapped;
    }

    public static ListenableFuture allAsList(Iterable iterable) {
        return com.google.common.util.concurrent.Futures.allAsList(ImmutableList.copyOf(iterable));
    }

    public static ListenableFuture successfulAsList(Iterable iterable) {
        return com.google.common.util.concurrent.Futures.successfulAsList(ImmutableList.copyOf(iterable));
    }

    public static ListenableFuture immediateValue(Object obj) {
        // null maps to the shared NULL_RESULT, so no new object is created for it; every other
        // value gets its own future.
        return obj == null ? ImmediateSuccessFuture.NULL_RESULT : new ImmediateSuccessFuture(obj);
    }

    public static ListenableFuture immediateFailedFuture(Throwable th) {
        Preconditions.checkNotNull(th);
        return new ImmediateFailedFuture(th);
    }

    public static ListenableFuture allAsList2(ListenableFuture... listenableFutureArr) {
        return com.google.common.util.concurrent.Futures.allAsList((Iterable) ImmutableList.copyOf(listenableFutureArr));
    }

    public static Object getDone(Future future) throws ExecutionException {
        // Fails with IllegalStateException instead of blocking when called too early. Once the
        // future is done, getUninterruptibly returns immediately, throwing ExecutionException for
        // a failed task and CancellationException for a cancelled one.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    public static void addCallback(ListenableFuture listenableFuture, ResultCallback callback, Executor executor) {
        Preconditions.checkNotNull(callback);
        // The runner is dispatched on the given executor. Guava runs a listener immediately if the
        // future has already finished, so late registration still delivers the result.
        listenableFuture.addListener(new FutureCallbackRunner(listenableFuture, callback), executor);
    }
}
