/*
 * Holds one HTTP request ready for a request processor: the Apache request, its handlers, a
 * RequestConfig and tracking data such as id, start time and deadline. RequestBuilder.build
 * creates instances with defaults filled in, and RequestHolder and RequestRunner cancel or
 * reprioritise them through the processor. toString renders a compact log line with help from
 * CallerNameHelper.
 */
package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.webrtc.config.CallConfiguration;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import java.util.Map;

import org.apache.http.client.RedirectHandler;
import org.apache.http.client.ResponseHandler;
import org.apache.http.client.methods.HttpUriRequest;

public final class PendingHttpRequest {

    public final CallerContext callerContext;

    /**
     * The fields of this object are volatile and can change after construction, and toString reads
     * their current values.
     */
    public final RequestConfig config;

    public final String category;

    public final Map    metaData;

    public final String tag;
    public final String url;
    public final String endpoint;

    public final Integer requestTypeCode;

    public final Optional interceptors;

    public final HttpUriRequest    httpRequest;

    public final ResponseHandler  responseHandler;

    public final RedirectHandler redirectHandler;

    public final RequestTracker           tracker;

    public final RetryPolicy              retryPolicy;

    public final String requestType;

    public final long deadline;

    public final boolean isLarge;

    public final long startTime;

    public final int requestId;
    public final int maxRetries;

    @Override
    public final String toString() {
        boolean z;
        StringBuilder sb = new StringBuilder();
        // Example: id 7, priority NON_INTERACTIVE, tier C, type image and caller class a.b.Feed
        // give 7 [N] [C] (big) image__Feed.
        sb.append(this.requestId);
        sb.append(" [");
        // Shows the first letter of the priority's enum name, or ? for UNUSED_REQUEST_PRIORITY.
        sb.append(this.config.priority == RequestPriority.UNUSED_REQUEST_PRIORITY ? "?" : this.config.priority.name().substring(0, 1));
        sb.append("] ");
        sb.append("[");
        sb.append(this.config.tier);
        sb.append("] ");
        // Counts as big when isLarge is set or the type is image, rangeRequestForVideo or a type
        // name looked up from CallConfiguration.
        if (this.isLarge || this.requestType.equals("image") || this.requestType.equals(CallConfiguration.$const$string(277)) || this.requestType.equals("rangeRequestForVideo")) {
            z = true;
        } else {
            z = false;
        }
        sb.append(z ? "(big) " : "");
        sb.append(this.requestType);
        sb.append("__");
        sb.append(CallerNameHelper.getCallerName(this));
        return sb.toString();
    }

    public PendingHttpRequest(HttpUriRequest httpUriRequest, String str, CallerContext callerContext, String str2, Integer num, ResponseHandler responseHandler, RedirectHandler redirectHandler, RequestConfig requestConfig, int i, String str3, int i2, long j, boolean z, Optional optional, RequestTracker requestTracker, long j2, Map map, String str4, String str5, RetryPolicy retryPolicy) {
        // The request, requestType, requestTypeCode, response handler, config and interceptors
        // must be non-null or construction throws NullPointerException; the other references may
        // be null.
        this.httpRequest = (HttpUriRequest) Preconditions.checkNotNull(httpUriRequest);
        this.requestType = (String) Preconditions.checkNotNull(str);
        this.requestTypeCode = (Integer) Preconditions.checkNotNull(num);
        this.callerContext = callerContext;
        this.responseHandler = (ResponseHandler) Preconditions.checkNotNull(responseHandler);
        this.category = str2;
        this.redirectHandler = redirectHandler;
        this.config = (RequestConfig) Preconditions.checkNotNull(requestConfig);
        this.maxRetries = ((Integer) Preconditions.checkNotNull(Integer.valueOf(i))).intValue();
        this.tag = str3;
        this.requestId = i2;
        this.startTime = j;
        this.isLarge = z;
        this.interceptors = (Optional) Preconditions.checkNotNull(optional);
        this.tracker = requestTracker;
        this.deadline = j2;
        // Kept by reference, so later changes made by whoever owns the map show through here.
        this.metaData = map;
        this.endpoint = str4;
        this.url = str5;
        this.retryPolicy = retryPolicy;
    }
}
