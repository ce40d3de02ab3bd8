/*
 * Static injection helpers that get a ViewerContextManager from an injector and read the current
 * viewer's context or user id from it, or look up providers by numeric id.
 */
package app.video;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.inject.InjectorModule;

@InjectorModule
public final class ViewerModule extends BaseInjectorModule {
	public static final ViewerContext getViewerContext(InjectorLike injectorThis) {
		ViewerContextManager manager = ViewerContextManagers.fromInjector(injectorThis);
		return manager.getViewerContext();
	}

	public static final ViewerContextManager getScopedInjector(InjectorLike injectorThis) {
		// Builds the manager from the scope-unaware injector plus the injector's current scope,
		// unlike getViewerContext, which passes the injector directly.
		return ViewerContextManagers.fromInjectors(injectorThis.getScopeUnawareInjector(), InjectorScopes.getScope(injectorThis));
	}

	public static final String getUserId(InjectorLike injectorThis) {
		ViewerContext viewerContext = getViewerContext(injectorThis);
		// A missing viewer context yields null rather than a NullPointerException, so callers must
		// handle a null user id.
		if (viewerContext != null) {
			return viewerContext.mUserId;
		}
		return null;
	}
	
	public static final InstanceProvider getFirstProvider(InjectorLike injectorThis) {
		return ProviderLookup.forId(33666, injectorThis);
	}
	
	public static final InstanceProvider getSecondProvider(InjectorLike injectorThis) {
		return ProviderLookup.forId(33668, injectorThis);
	}
}
