/*
 * Per-request settings that other threads may change while a request runs, so every field is
 * volatile. A new config starts with -1 timeouts, tier C and NON_INTERACTIVE priority, and needs a
 * non-null string that it does not store.
 */
package app.video;

import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Preconditions;

import java.util.Map;

public final class RequestConfig {
    public volatile int connectTimeout;
    private volatile Map metaData;
    public volatile int readTimeout;
    public volatile PrioritySetter priorityListener;
    public volatile RequestPriority priority;
    public volatile char tier;

    public RequestConfig(String str) {
        this.connectTimeout = -1;
        this.readTimeout = -1;
        this.tier = 'C';
        this.metaData = null;
        Preconditions.checkNotNull(str);
        this.priority = RequestPriority.NON_INTERACTIVE;
    }
}
