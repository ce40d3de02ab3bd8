/*
 * Answers every context query with one logged-out context, user id "0", built once at class load,
 * and ignores pushes, pops and overrides. FixedViewerContextManager uses the same constant when it
 * is given no context.
 */
package app.video;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;

public final class LoggedOutViewerContextManager implements SessionInfoProvider {
    public static final ViewerContext LOGGED_OUT_CONTEXT;

    static {
        ViewerContextBuilder builder = ViewerContext.newBuilder();
        builder.userId = "0";
        builder.name = "";
        LOGGED_OUT_CONTEXT = builder.build();
    }

    public final Intent newIntent() {
        return new Intent();
    }

    @Override
    public final ViewerContext getLoggedInViewerContext() {
        return LOGGED_OUT_CONTEXT;
    }

    public final ViewerContext getViewerContext() {
        return LOGGED_OUT_CONTEXT;
    }

    @Override
    public final ViewerContext getRootViewerContext() {
        return LOGGED_OUT_CONTEXT;
    }

    @Override
    public final ViewerContextScope pushViewerContext(ViewerContext viewerContext) {
        // Nothing is stored, so the root stays the logged-out context whatever is pushed.
        return ViewerContextScope.NO_OP;
    }

    @Override
    public final void setOverrideViewerContext(ViewerContext viewerContext) {
    }

    @Override
    public final void popViewerContext() {
    }

    @Override
    public final ViewerContext getOverrideViewerContext() {
        return null;
    }

    @Override
    public final ViewerContext getNonDefaultViewerContext() {
        // Null, in line with ViewerContextManager treating a root that is the logged-in context
        // itself as not non-default.
        return null;
    }

    public final Intent attachViewerContext(Intent intent) {
        return intent;
    }
}
