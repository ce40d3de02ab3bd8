/*
 * Handle to a submitted request that gives access to its future, cancellation and priority. Each
 * method first checks for ChildRequestHolder: a plain holder works on its own future or through
 * the FbHttpRequestProcessor, a child with a parent hands the call to that parent, and a child
 * without one records the call on itself.
 */
package app.video;

import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.http.interfaces.RequestPriority;
import com.google.common.util.concurrent.ListenableFuture;

public class RequestHolder {

    private ListenableFuture future;
    private FbHttpRequestProcessor processor;
    private PendingHttpRequest  request;

    public RequestHolder(PendingHttpRequest request, ListenableFuture future, FbHttpRequestProcessor processor) {
        this.request   = request;
        this.future    = future;
        this.processor = processor;
    }

    public final ListenableFuture getFuture() {
        if (!(this instanceof ChildRequestHolder)) {
            return this.future;
        }
        RequestHolder rHolder = ((ChildRequestHolder) this).parent;
        // Once a parent is set, calls go to it, and a future created here earlier is no longer
        // returned.
        if (rHolder != null) {
            return rHolder.getFuture();
        }
        final ChildRequestHolder holder = (ChildRequestHolder) this;
        if (holder.future == null) {
            // Created lazily and kept, so repeated calls before a parent exists return the same
            // SettableFuture2.
            holder.future = new SettableFuture2();
        }
        return holder.future;
    }

    public final void cancel() {
        if (!(this instanceof ChildRequestHolder)) {
            FbHttpRequestProcessor.getRequestProcessor(this.processor).cancelRequest(this.request);
            return;
        }
        RequestHolder rHolder = ((ChildRequestHolder) this).parent;
        if (rHolder != null) {
            rHolder.cancel();
            return;
        }
        final ChildRequestHolder holder = (ChildRequestHolder) this;
        // With no parent there is nothing to cancel yet, so only the flag is set.
        holder.cancelled = true;
    }

    public final void setPriority(RequestPriority requestPriority) {
        if (!(this instanceof ChildRequestHolder)) {
            FbHttpRequestProcessor.getRequestProcessor(this.processor).setRequestPriority(this.request, requestPriority);
            return;
        }
        RequestHolder rHolder = ((ChildRequestHolder) this).parent;
        if (rHolder != null) {
            rHolder.setPriority(requestPriority);
            return;
        }
        final ChildRequestHolder holder = (ChildRequestHolder) this;
        // Only records the priority on the child; nothing else here passes it on.
        holder.priority = requestPriority;
    }
}
