/*
 * Holds the ordered downloaders and the shared state that FailoverCallback reads and updates to
 * retry and fail over module downloads. The array order is the failover order. The index starts at
 * the first downloader and the failure count starts at zero. Both are atomic, because several
 * callbacks may update them concurrently.
 */
package app.video;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class FailoverVoltronDownloader extends VoltronDownloader {
    public final VoltronDownloader[] downloaders;
    public final QuickPerformanceLogger logger;
    public final Executor executor;
    public final AtomicInteger currentIndex;
    public final AtomicInteger failureCount;
    public final boolean allowFailover;

    public FailoverVoltronDownloader(Context context, VoltronDownloader[] downloaders, Executor executor, QuickPerformanceLogger logger, boolean allowFailover) {
        super(context);
        this.currentIndex = new AtomicInteger(0);
        this.failureCount = new AtomicInteger(0);
        this.downloaders = downloaders;
        this.executor = executor;
        this.logger = logger;
        this.allowFailover = allowFailover;
    }

}
