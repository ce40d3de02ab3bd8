/*
 * Serves one viewer context chosen at construction, or the logged-out context when given null,
 * with per-thread pushed contexts layered on top. getRootViewerContext returns the calling
 * thread's last pushed context first. Otherwise it returns the fixed context, or the live
 * logged-in context when the fixed context belongs to the user logged in at construction and that
 * user is still logged in. Setting an override and getViewerContext are unsupported, and each push
 * is undone by closing the returned scope.
 */
package app.video;

import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.base.Objects;

import java.util.List;
import java.util.NoSuchElementException;

public final class FixedViewerContextManager implements SessionInfoProvider {
    private final ViewerContext fixedContext;
    /**
     * User id logged in at construction, or the fixed context's id when nobody was; equal ids mean
     * this manager follows the login, different ids mean the fixed context acts as an override.
     */
    private final String fixedUserId;
    /**
     * Each thread gets its own list, so pushes on one thread never affect another.
     */
    private ThreadLocal<List<ViewerContext>> localContextList = new ThreadLocalViewerContextList();
    private final LoginManager loginSource;
    public final ErrorReporter3 reporter;

    public FixedViewerContextManager(LoginManager loginManager, ViewerContext viewerContext, ErrorReporter3 errorReporter) {
        this.loginSource = loginManager;
        this.fixedContext = viewerContext == null ? LoggedOutViewerContextManager.LOGGED_OUT_CONTEXT : viewerContext;
        this.reporter = errorReporter;
        // Example: logged in as A with a fixed context for A gives fixedUserId A and no override;
        // a fixed context for B then makes B the override.
        this.fixedUserId = (loginManager.getLoggedInViewerContext() != null ? loginManager.getLoggedInViewerContext() : this.fixedContext).mUserId;
    }

    public final Intent newIntent() {
        return new Intent();
    }

    @Override
    public final ViewerContext getLoggedInViewerContext() {
        return this.loginSource.getLoggedInViewerContext();
    }

    public final ViewerContext getViewerContext() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ViewerContext getOverrideViewerContext() {
        // Null when the fixed context is the constructing login's user, so no override is
        // reported.
        if (Objects.equal(this.fixedContext.mUserId, this.fixedUserId)) {
            return null;
        }
        return this.fixedContext;
    }

    // When the fixed context belongs to the user logged in at construction, follow the
    // live logged-in context as long as it is still that user; otherwise reset and fall back.
    @Override
    public final ViewerContext getRootViewerContext() {
        List<ViewerContext> list = this.localContextList.get();
        // Any pushed context on this thread wins over the fixed and logged-in ones.
        if (!list.isEmpty()) {
            return list.get(list.size() - 1);
        }
        if (Objects.equal(this.fixedContext.mUserId, this.fixedUserId)) {
            ViewerContext loggedInViewerContext = this.loginSource.getLoggedInViewerContext();
            if (loggedInViewerContext == null) {
                this.loginSource.resetViewerContext();
                return this.fixedContext;
            }
            if (!Objects.equal(loggedInViewerContext.mUserId, this.fixedUserId)) {
                this.loginSource.resetViewerContext();
                return this.fixedContext;
            }
            return loggedInViewerContext;
        }
        return this.fixedContext;
    }

    @Override
    public final ViewerContext getNonDefaultViewerContext() {
        // Never null, since every branch of getRootViewerContext returns a non-null context.
        return getRootViewerContext();
    }

    @Override
    public final void popViewerContext() {
        List<ViewerContext> list = this.localContextList.get();
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        list.remove(list.size() - 1);
    }

    @Override
    public final ViewerContextScope pushViewerContext(ViewerContext viewerContext) {
        // A null push stores nothing and returns the shared NO_OP scope instead of a
        // FixedPushedViewerContext.
        if (viewerContext == null) {
            return ViewerContextScope.NO_OP;
        }
        this.localContextList.get().add(viewerContext);
        return new FixedPushedViewerContext(this, viewerContext);
    }

    @Override
    public final void setOverrideViewerContext(ViewerContext viewerContext) {
        throw new UnsupportedOperationException();
    }

    public final Intent attachViewerContext(Intent intent) {
        // Returned unchanged: this manager attaches nothing to intents.
        return intent;
    }
}
