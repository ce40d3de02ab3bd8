/*
 * Sends one share_sheet_share analytics event per logFetch call, carrying the thread's key string,
 * time, label, count and text.
 */
package app.video;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * Logs the share sheet's shares (service 26264): one analytics event per share.
 */
public class ThreadListLogger {
    private final AnalyticsLogger6 logger;

    public ThreadListLogger(InjectorLike injector) {
        this.logger = AnalyticsClientModule.getAnalyticsLogger(injector);
    }

    /**
     * Builds and logs the event in one step; threadKey must not be null, since its key string is
     * read before anything is sent.
     */
    public void logFetch(ThreadKey threadKey, long timeMs, String label, Integer count, String text) {
        logger.log(logger.newEvent("share_sheet_share").putString("thread_key", threadKey.toKeyString()).putParam("time_ms", timeMs)
                .putString("label", label).putInt("count", count).putString("text", text));
    }
}
