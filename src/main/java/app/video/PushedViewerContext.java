/*
 * Scope returned by ViewerContextManager.pushViewerContext; closing it pops the calling thread's
 * stack only if the context now resolved as root has the pushed context's user id, otherwise it
 * reports both ids and throws IllegalStateException.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

public final class PushedViewerContext implements ViewerContextScope {
    public final ViewerContextManager manager;
    public final ViewerContext pushedContext;

    public PushedViewerContext(ViewerContextManager viewerContextManager, ViewerContext viewerContext) {
        this.manager = viewerContextManager;
        this.pushedContext = viewerContext;
    }

    @Override
    public final void close() {
        String topUserId = this.manager.getRootViewerContext().mUserId;
        String pushedUserId = this.pushedContext.mUserId;
        // After the stack empties, the root falls back to the override or login, so a repeated
        // close with a matching id reaches popViewerContext and throws NoSuchElementException.
        if (topUserId.equals(pushedUserId)) {
            this.manager.popViewerContext();
        } else {
            this.manager.errorReporter.report("ViewerContextManager-Race-Condition", StringUtils.concat("Top of the stack VC id: ", topUserId, "\nPushed VC id: ", pushedUserId));
            throw new IllegalStateException("Attempting to close a PushedViewerContext while another was pushed");
        }
    }
}
