/*
 * Closes one scope opened by FixedViewerContextManager.pushViewerContext, popping this thread's
 * stack only when the current root context has the pushed context's user id, so scopes must close
 * in reverse order of pushing.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

public final class FixedPushedViewerContext implements ViewerContextScope {
    public final FixedViewerContextManager manager;
    public final ViewerContext pushedContext;

    public FixedPushedViewerContext(FixedViewerContextManager fixedViewerContextManager, ViewerContext viewerContext) {
        this.manager = fixedViewerContextManager;
        this.pushedContext = viewerContext;
    }

    @Override
    public final void close() {
        String topUserId = this.manager.getRootViewerContext().mUserId;
        String pushedUserId = this.pushedContext.mUserId;
        // Matching is by user id only; on a mismatch the stack is left untouched, both ids are
        // reported and the close fails.
        if (topUserId.equals(pushedUserId)) {
            this.manager.popViewerContext();
        } else {
            this.manager.reporter.report("ViewerContextManager-Race-Condition", StringUtils.concat("Top of the stack VC id: ", topUserId, "\nPushed VC id: ", pushedUserId));
            throw new IllegalStateException("Attempting to close a PushedViewerContext while another was pushed");
        }
    }
}
