package app.video;

import com.facebook.auth.viewercontext.ViewerContext;

/**
 * Tells which viewer context the app acts as: the logged-in one, an override, or one pushed for
 * the current thread.
 */
public interface SessionInfoProvider {
    ViewerContext getLoggedInViewerContext();

    ViewerContext getOverrideViewerContext();

    ViewerContext getRootViewerContext();

    ViewerContext getNonDefaultViewerContext();

    void popViewerContext();

    ViewerContextScope pushViewerContext(ViewerContext viewerContext);

    void setOverrideViewerContext(ViewerContext viewerContext);
}
