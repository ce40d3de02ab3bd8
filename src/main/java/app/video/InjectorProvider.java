/*
 * Resolves the ViewerContextManager from the Context's injector once, at construction, and returns
 * that same object from every get call.
 */
package app.video;

import android.content.Context;

public final class InjectorProvider implements InstanceProvider, ScopedComponent {
	public ViewerContextManager injector;

	public InjectorProvider(Context context) {
		this.injector = ViewerContextManagers.fromInjector(ContextInjectors.get(context));
	}

	@Override
	public final Object get() {
		return this.injector;
	}
}
