/*
 * Runs a RequestSpec with params and returns its result, taking a missing caller context from
 * CallerContextHolder for the current thread. Specs that yield a descriptor go through
 * RequestExecutor.doExecute, optionally via a perf-test cache, and all others are turned into a
 * request by buildRequest and dispatched. cancel finds the handle's pending request and cancels it
 * through the request processor. The execute methods cast this to RequestExecutor.
 */
package app.video;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.perftest.base.PerfTestConfigBase;
import com.facebook.http.common.FbHttpRequestProcessor;

public abstract class RequestRunner {
    public final Object execute(RequestSpec spec, Object params) {
        return executeWithOptions(spec, params, null, null);
    }

    public final Object executeWithCallerContext(RequestSpec spec, Object params, CallerContext callerContext) {
        return executeWithOptions(spec, params, null, callerContext);
    }

    public final Object executeWithOptions(RequestSpec spec, Object params, RequestOptions options, CallerContext callerContext) {
        CallerContext context = callerContext;
        // Throws ClassCastException unless this runner is a RequestExecutor.
        RequestExecutor executor = (RequestExecutor) this;
        if (callerContext == null) {
            // Read on the calling thread, so a context set on another thread is never seen.
            context = (CallerContext) CallerContextHolder.CALLER_CONTEXT.get();
        }
        if (spec instanceof RequestSpecWithDescriptor) {
            RequestSpecWithDescriptor specWithDescriptor = (RequestSpecWithDescriptor) spec;
            // A null descriptor falls through to the plain buildRequest path below.
            RequestDescriptor descriptor = specWithDescriptor.getDescriptor(params);
            if (descriptor != null) {
                // During perf tests, results for the listed tags are served from the request cache.
                if (PerfTestConfigBase.enabled && ((RequestCache) ServiceLocator.get(14, 33943, executor.mInjector)).cachedTags.contains(descriptor.tag)) {
                    Object cached = ((RequestCache) ServiceLocator.get(14, 33943, executor.mInjector)).cache.get(RequestCache.keyFor(descriptor));
                    // On a miss the result is computed, stored under the same key and returned, so
                    // later calls with an equal descriptor reuse it.
                    if (cached == null) {
                        Object result = RequestExecutor.doExecute(executor, specWithDescriptor, descriptor, params, options, context);
                        ((RequestCache) ServiceLocator.get(14, 33943, executor.mInjector)).cache.put(RequestCache.keyFor(descriptor), result);
                        return result;
                    }
                    return cached;
                }
                return RequestExecutor.doExecute(executor, specWithDescriptor, descriptor, params, options, context);
            }
        }
        // The spec also acts as the response listener when it implements ResponseListener;
        // otherwise none is passed.
        return executor.dispatch(spec.buildRequest(params), options, spec, spec instanceof ResponseListener ? (ResponseListener) spec : null, params, context).result;
    }

    public final void cancel(HttpRequestHandle handle) {
        // Runners that are not a RequestExecutor ignore cancel.
        if (this instanceof RequestExecutor) {
            RequestExecutor executor = (RequestExecutor) this;
            if (handle != null) {
                PendingHttpRequest request;
                // Reads pendingRequest under the same monitor that HttpRequestHandle's
                // synchronized methods hold.
                synchronized (handle) {
                    request = handle.pendingRequest;
                }
                // A null handle or a handle with no pending request makes cancel do nothing.
                if (request != null) {
                    FbHttpRequestProcessor.getRequestProcessor((FbHttpRequestProcessor) ServiceLocator.get(13, 33944, executor.mInjector)).cancelRequest(request);
                }
            }
        }
    }
}
