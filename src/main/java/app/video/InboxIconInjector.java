/*
 * Wraps an injector context in a scoped provider that callers use for service lookups.
 */
package app.video;

public final class InboxIconInjector {

	public ScopedProvider injector;

	public InboxIconInjector(InjectorContext provider){
		this.injector = new ScopedProvider(2, provider);
	}
}
