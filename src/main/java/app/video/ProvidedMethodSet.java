/*
 * Context-scoped set of components built by ComponentProvider from the injector and a fixed code
 * set.
 */
package app.video;

import com.facebook.inject.ContextScoped;

import java.util.Set;

@ContextScoped
public final class ProvidedMethodSet {
    public static ScopeHolder scopeBinding;
    public final Set methods;

    public ProvidedMethodSet(InjectorContext injector) {
        this.methods = new ComponentProvider(injector, CharacterCodeSets.codeSet111);
    }
}
