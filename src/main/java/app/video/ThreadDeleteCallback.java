/*
 * Handles the result of a thread deletion request and logs each outcome. Success needs result
 * data, a response child and its value list. It then reports a "deletion_request_succeeded" event,
 * shows the confirmation toast (which reports its own event) and publishes one update per returned
 * id. Failure logs the throwable, reports "deletion_request_failed" and shows the error toast.
 */
package app.video;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.factory.GraphQLServiceFactory;
import com.facebook.graphservice.interfaces.GraphQLConsistency;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quicklog.EventBuilder;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

public final class ThreadDeleteCallback implements FutureCallback {
    public final ThreadDeleteMutationHelper deps;
    public final DeleteToaster toaster;
    public final String threadId;

    @Override
    public final void onSuccess(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult == null || graphQLResult.data == null) {
            this.toaster.showErrorToast();
            return;
        }
        GSTModelShape1S0000000 response = (GSTModelShape1S0000000) ((GSTModelShape1S0000000) graphQLResult.data).getChildAs(-621039849, GSTModelShape1S0000000.class, 847308150);
        if (response == null || response.getValueList(255043571) == null) {
            this.toaster.showErrorToast();
            return;
        }
        // Uses the same marker id as DeleteToaster, so success, failure and confirmation events
        // differ only by event name and level: 7 here, 3 on failure.
        EventBuilder markEventBuilder = ((QuickPerformanceLogger) ServiceLocator.getInstance(3, 41705, this.deps.injector)).markEventBuilder(13238332, "deletion_request_succeeded");
        markEventBuilder.setLevel(7);
        markEventBuilder.annotate("thread_id", this.threadId);
        markEventBuilder.report();
        // The success event is reported before the toast, and showConfirmationToast then adds a
        // second event for the same thread.
        this.toaster.showConfirmationToast(this.threadId);
        ImmutableList<String> ids = response.getValueList(1969535437);
        if (!ids.isEmpty()) {
            for (String id : ids) {
                // Each id becomes a new shape holding the id and a true flag, published with full
                // consistency; an empty list publishes nothing.
                ModelTreeBuilder builder = GSTModelShape1S0000000.createBuilder((GraphQLServiceFactory) ServiceLocator.getInstance(5, 9797, this.deps.injector), 69);
                builder.setStringField(id, 18);
                builder.setBoolean(true, 35);
                GSTModelShape1S0000000 update = builder.buildShape(104);
                ((GraphQLConsistency) ServiceLocator.getInstance(4, 9795, this.deps.injector)).publishWithFullConsistency(update);
            }
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger.error("ThreadDeleteMutationHelper", "error while trying to delete thread", th);
        EventBuilder markEventBuilder = ((QuickPerformanceLogger) ServiceLocator.getInstance(3, 41705, this.deps.injector)).markEventBuilder(13238332, "deletion_request_failed");
        markEventBuilder.setLevel(3);
        markEventBuilder.annotate("thread_id", this.threadId);
        markEventBuilder.report();
        // The error toast comes last, after the log line and the failure event.
        this.toaster.showErrorToast();
    }

    public ThreadDeleteCallback(ThreadDeleteMutationHelper helper, DeleteToaster toaster, String str) {
        this.deps = helper;
        this.toaster = toaster;
        this.threadId = str;
    }
}
