/*
 * Drives one module download through retries and downloader failover, reporting the outcome to a
 * ModuleCallback and to a performance marker. Each result leads to one of four outcomes: success,
 * a retry on the current downloader, a switch to the next downloader in the array, or final
 * failure. The current index and failure count live on the FailoverVoltronDownloader and are
 * shared by every callback that uses it. The retry budget and marker instance are held by this
 * callback, which registers itself as the listener for each new attempt.
 */
package app.video;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public final class FailoverCallback implements DownloadResultListener {
    public final FailoverVoltronDownloader downloader;
    public final AtomicInteger retriesLeft;
    public final int markerInstanceId;
    public final ModuleRequest request;
    public final ModuleCallback callback;

    public FailoverCallback(FailoverVoltronDownloader downloader, AtomicInteger retriesLeft, int markerInstanceId, ModuleRequest request, ModuleCallback callback) {
        this.downloader = downloader;
        this.retriesLeft = retriesLeft;
        this.markerInstanceId = markerInstanceId;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void onResult(DownloadResult result) {
        Exception exception;
        // Success means a finished result whose value is the Integer 1. Any other value, including
        // null or a different code, takes the failure path below.
        if (result.isDone() && result.getResult() != null && ((Integer) result.getResult()).intValue() == 1) {
            PerfMarker perfMarker = this.downloader.logger.withMarker(11337742, this.markerInstanceId);
            perfMarker.annotate("final_downloader", this.downloader.downloaders[this.downloader.currentIndex.get()].getName());
            perfMarker.commit();
            this.downloader.logger.markerEnd(11337742, this.markerInstanceId, (short)2);
            this.callback.onSuccess(result.getResult());
            return;
        }
        if (result.getError() != null) {
            exception = result.getError();
        } else {
            // When the result carries no error object, a synthetic one is built; for example, a
            // result of 4 becomes RuntimeException("Unexpected error: 4").
            Locale locale = Locale.US;
            Object[] formatArgs = new Object[1];
            formatArgs[0] = result.getResult() == null ? "null" : ((Integer) result.getResult()).toString();
            exception = new RuntimeException(String.format(locale, "Unexpected error: %s", formatArgs));
        }
        // Retry with the same downloader while retries remain and it accepts the error
        if (this.retriesLeft.decrementAndGet() >= 0 && this.downloader.downloaders[this.downloader.currentIndex.get()].shouldRetry(result)) {
            Object[] formatArgs = new Object[]{this.downloader.downloaders[this.downloader.currentIndex.get()].getName()};
            Logger.warn("FailoverVoltronDownloader", exception, "%s: retrying module download", formatArgs);
            MarkerPoint retryMarker = this.downloader.logger.withMarker(11337742, this.markerInstanceId).point("retry");
            retryMarker.addData("exception", exception.getMessage());
            retryMarker.addData("current_downloader", this.downloader.downloaders[this.downloader.currentIndex.get()].getName());
            retryMarker.commit();
            // Passing this as the listener carries the same retry counter and marker instance into
            // the next attempt.
            this.downloader.downloaders[this.downloader.currentIndex.get()].download(this.request).addListener(this.downloader.executor, this);
            return;
        }
        // Switch to the next downloader after repeated failover-worthy errors
        int failoverIndex = this.downloader.currentIndex.get();
        // Because of short-circuiting, failureCount rises only for failover-worthy errors while
        // failover is allowed, and the second such error triggers the switch. The last downloader
        // never fails over, because index plus one would equal the array length.
        if (this.downloader.allowFailover && this.downloader.downloaders[failoverIndex].shouldFailover(result) && this.downloader.failureCount.incrementAndGet() >= 2 && failoverIndex + 1 < this.downloader.downloaders.length) {
            String currentDownloader = this.downloader.downloaders[failoverIndex].getName();
            // compareAndSet moves the index only if no other callback has already moved it, so
            // concurrent failures advance it by one step at most. The new name is read back from
            // the index afterwards.
            this.downloader.currentIndex.compareAndSet(failoverIndex, failoverIndex + 1);
            String newDownloader = this.downloader.downloaders[this.downloader.currentIndex.get()].getName();
            // A fresh budget of 2 gives the new downloader one immediate attempt plus up to two
            // retries, and the shared failure count restarts from zero.
            this.retriesLeft.set(2);
            this.downloader.failureCount.set(0);
            Logger.warn("FailoverVoltronDownloader", exception, "%s: retrying module download with new downloader %s", new Object[]{currentDownloader, newDownloader});
            MarkerPoint failoverMarker = this.downloader.logger.withMarker(11337742, this.markerInstanceId).point("failover");
            failoverMarker.addData("exception", exception.getMessage());
            failoverMarker.addData("failing_downloader", currentDownloader);
            failoverMarker.addData("new_downloader", newDownloader);
            failoverMarker.commit();
            this.downloader.downloaders[this.downloader.currentIndex.get()].download(this.request).addListener(this.downloader.executor, this);
            return;
        }
        Object[] formatArgs = new Object[]{this.downloader.downloaders[this.downloader.currentIndex.get()].getName()};
        Logger.warn("FailoverVoltronDownloader", exception, "%s: unable to retry error", formatArgs);
        PerfMarker retryMarker = this.downloader.logger.withMarker(11337742, this.markerInstanceId);
        retryMarker.annotate("exception", exception.getMessage());
        retryMarker.annotate("final_downloader", this.downloader.downloaders[this.downloader.currentIndex.get()].getName());
        retryMarker.commit();
        // The marker is closed with code 3 here, against code 2 on success, and the callback is
        // told only after the marker ends.
        this.downloader.logger.markerEnd(11337742, this.markerInstanceId, (short)3);
        this.callback.onFailure(exception);
    }
}
