/*
 * Wraps a ScopedProvider built from the given injector context. TabNavigationParser fetches it to
 * look up injected TabTag instances by comparing their ids.
 */
package app.video;

public final class TabTagServiceHolder {
    public ScopedProvider injector;
    private TabTagServiceHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider(3, injectorContext);
    }
    public static final TabTagServiceHolder create(InjectorContext injectorContext) {
        return new TabTagServiceHolder(injectorContext);
    }
}
