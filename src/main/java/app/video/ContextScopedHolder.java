/*
 * Context-scoped holder whose loader is the AdErrorReporter that getInstance returns for the given
 * injector context.
 */
package app.video;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class ContextScopedHolder {
    public static ScopeHolder scope;
    public final AdErrorReporter loader;

    public ContextScopedHolder(InjectorContext scopeContext) {
        this.loader = AdErrorReporter.getInstance(scopeContext);
    }
}
