/*
 * Collects request settings in public fields and turns them into a PendingHttpRequest in build.
 * Unset values are spotted by sentinels: null redirect handler and config, zero requestId and
 * startTimeMs, and -1 bandwidthHint. Because the same config object is kept, priority and
 * bandwidthHint are written into it on every build, and all requests built from this builder share
 * it.
 */
package app.video;

import android.os.SystemClock;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.base.Optional;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.impl.client.DefaultRedirectHandler;

/**
 * Mutable builder for PendingHttpRequest. build fills unset fields with defaults and writes
 * requestId, startTimeMs and config back into this builder, so later builds reuse them.
 */
public final class RequestBuilder {

    public CallerContext callerContext;

    public String category;
    /**
     * Passed on as the request's maxRetries, with a default of 1.
     */
    public int   attempt = 1;
    /**
     * -1 means no override; any other value replaces config.readTimeout during build.
     */
    public int   bandwidthHint = -1;
    public int   requestId;
    public long  startTimeMs;
    public String analyticsTag = "OTHER";
    public long   deadline2;
    public boolean isLarge;

    public String   name;
    public String   host;
    public String   url;

    public Integer  requestType = ComponentType.DEFAULT;

    private Map      metaData;

    public HttpUriRequest httpRequest;

    public List   interceptors;

    public RequestTracker  tracker;

    public ResponseHandler  responseHandler;

    public RedirectHandler  redirectHandler;

    public RequestConfig     config;

    public RequestPriority   priority;

    public RetryPolicy      retryPolicy;
    /**
     * Shared by every builder in the process; the first id handed out is 1, so 0 can mean unset.
     */
    private static final AtomicInteger sNextId = new AtomicInteger(0);

    public final PendingHttpRequest build() {
        RedirectHandler clientRedirectHandler = this.redirectHandler;
        RedirectHandler clientRedirectHandler2 = clientRedirectHandler;
        if (clientRedirectHandler == null) {
            clientRedirectHandler2 = new DefaultRedirectHandler();
        }
        if (this.requestId == 0) {
            this.requestId = sNextId.incrementAndGet();
        }
        if (this.startTimeMs == 0) {
            // uptimeMillis counts milliseconds since boot, not wall-clock time, so compare it only
            // with other uptime values.
            this.startTimeMs = SystemClock.uptimeMillis();
        }
        if (this.config == null) {
            // RequestConfig rejects a null url, so build needs url set whenever no config was
            // given.
            this.config = new RequestConfig(this.url);
        }
        if (this.priority != null) {
            RequestConfig requestConfig = this.config;
            RequestPriority requestPriority = this.priority;
            if (requestPriority != null) {
                // This changes the kept config, so requests built earlier from this builder get
                // the new priority too.
                requestConfig.priority = requestPriority;
            }
        }
        if (this.bandwidthHint != -1) {
            // Example: a bandwidthHint of 15000 sets readTimeout to 15000, replacing the -1
            // default.
            this.config.readTimeout = this.bandwidthHint;
        }
        // Throws NullPointerException if httpRequest, url, requestType or responseHandler is null;
        // a null interceptors list becomes an absent Optional.
        return new PendingHttpRequest(this.httpRequest,
                                   this.url,
                                   this.callerContext,
                                   this.name,
                                   this.requestType,
                                   this.responseHandler,
                                   clientRedirectHandler2,
                                   this.config,
                                   this.attempt,
                                   this.host,
                                   this.requestId,
                                   this.startTimeMs,
                                   this.isLarge,
                                   Optional.fromNullable(this.interceptors),
                                   this.tracker,
                                   this.deadline2,
                                   this.metaData,
                                   this.category,
                                   this.analyticsTag,
                                   this.retryPolicy);
    }

    public final void putMetaData(String str, String str2) {
        // Created on first use; a repeated key overwrites the earlier value, and a map already
        // handed to a built request sees later puts.
        if (this.metaData == null) {
            this.metaData = new HashMap();
        }
        this.metaData.put(str, str2);
    }
}
