/*
 * Resolves the viewer context on each call: the top of the calling thread's pushed stack, else a
 * manager-wide override, else the live logged-in context from LoginManager. Pushes go through
 * pushViewerContext and are undone by closing the returned PushedViewerContext, which calls
 * popViewerContext. The override is shared by all threads and attached to intents built by
 * newIntent or attachViewerContext. Setting it on a manager built with the Application context
 * needs a config flag.
 */
package app.video;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.facebook.auth.viewercontext.ViewerContext;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Preconditions;

import java.util.List;
import java.util.NoSuchElementException;

public final class ViewerContextManager implements SessionInfoProvider {
    /**
     * Holds the first context getRootViewerContext resolved; later calls never replace it.
     */
    private ViewerContext cachedViewerContext;
    /**
     * Shared by all threads, unlike the pushed stacks, and outranked by any context pushed on the
     * current thread.
     */
    private ViewerContext contextOverride;
    private ThreadLocal<List<ViewerContext>> contextStacks = new ThreadLocalViewerContextStack();
    private final LoginManager contextSource;
    public final ErrorReporter3 errorReporter;
    /**
     * Captured once at construction and checked by setOverrideViewerContext.
     */
    private final boolean isApplicationContext;
    private final ConfigStore configStore;

    public ViewerContextManager(LoginManager loginManager, Context context, ErrorReporter3 errorReporter, ConfigStore configStore) {
        this.contextSource = loginManager;
        this.errorReporter = errorReporter;
        this.isApplicationContext = context instanceof Application;
        this.configStore = configStore;
    }

    // Top of this thread's pushed stack, then the override, then the logged-in context.
    private ViewerContext resolveViewerContext() {
        ViewerContext viewerContext;
        List<ViewerContext> list = this.contextStacks.get();
        if (!list.isEmpty()) {
            viewerContext = list.get(list.size() - 1);
        } else if (this.contextOverride != null) {
            viewerContext = this.contextOverride;
        } else {
            viewerContext = this.contextSource.getLoggedInViewerContext();
        }
        return viewerContext;
    }

    public final Intent newIntent() {
        // A fresh intent carries the override when one is set.
        return attachViewerContext(new Intent());
    }

    @Override
    public final ViewerContext getLoggedInViewerContext() {
        return this.contextSource.getLoggedInViewerContext();
    }

    public final ViewerContext getViewerContext() {
        // Resolved on every call, so it follows this thread's stack and the current override.
        return resolveViewerContext();
    }

    @Override
    public final ViewerContext getOverrideViewerContext() {
        return this.contextOverride;
    }

    @Override
    public final ViewerContext getRootViewerContext() {
        ViewerContext viewerContext = resolveViewerContext();
        if (this.cachedViewerContext == null) {
            this.cachedViewerContext = viewerContext;
        }
        return viewerContext;
    }

    @Override
    public final ViewerContext getNonDefaultViewerContext() {
        ViewerContext rootViewerContext = getRootViewerContext();
        // Compared by reference, not equals, so a pushed or override context counts as non-default
        // unless it is the very object the login source returns.
        if (rootViewerContext == getLoggedInViewerContext()) {
            return null;
        }
        return rootViewerContext;
    }

    public final Intent attachViewerContext(Intent intent) {
        // A null intent is replaced by a new one, so the result is never null.
        if (intent == null) {
            intent = new Intent();
        }
        // Only the override is attached; contexts pushed on the thread are never put on intents.
        if (getOverrideViewerContext() != null) {
            intent.putExtra(ExtraObjectsMethodsForWeb.$const$string(3), getOverrideViewerContext());
        }
        return intent;
    }

    @Override
    public final void popViewerContext() {
        List<ViewerContext> list = this.contextStacks.get();
        // Pops touch only the calling thread's stack; popping with nothing pushed throws.
        if (list.isEmpty()) {
            throw new NoSuchElementException();
        }
        list.remove(list.size() - 1);
    }

    @Override
    public final ViewerContextScope pushViewerContext(ViewerContext viewerContext) {
        // Null pushes store nothing and return NO_OP, so the stack grows only with real contexts.
        if (viewerContext == null) {
            return ViewerContextScope.NO_OP;
        }
        this.contextStacks.get().add(viewerContext);
        return new PushedViewerContext(this, viewerContext);
    }

    @Override
    public final void setOverrideViewerContext(ViewerContext viewerContext) {
        // Passes for a non-Application context, or for the Application context when config key 478
        // is true (default false); otherwise checkState throws IllegalStateException and the
        // override is left unchanged.
        Preconditions.checkState(!this.isApplicationContext || this.configStore.getBoolean(478, false), "Cannot override viewer context on the application context");
        // Passing null clears the override, so resolution falls back to the logged-in context.
        this.contextOverride = viewerContext;
    }
}
