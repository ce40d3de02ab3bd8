/*
 * Context-scoped holder of the scoped provider from which the simple-screen fragment gets its
 * manager and feature config.
 */
package app.video;

import com.facebook.inject.ContextScoped;

@ContextScoped
public final class SimpleScreenManagerProvider {
    public static ScopeHolder instanceHolder;
    public ScopedProvider providers;

    public SimpleScreenManagerProvider(InjectorContext injectorContext) {
        this.providers = new ScopedProvider(5, injectorContext);
    }
}
