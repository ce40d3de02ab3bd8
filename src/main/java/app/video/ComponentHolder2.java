/*
 * Resolves a service provider by a fixed key and a BitmapPool from the injector once, when create
 * runs, and keeps both as final fields.
 */
package app.video;

public final class ComponentHolder2 {
    public final ServiceProvider provider;
    public final BitmapPool imageCreator;
    private ComponentHolder2(InjectorContext injector) {
        this.provider = ServiceLocator.getProvider(33640, injector);
        this.imageCreator = BitmapPoolFactory.get(injector);
    }
    public static final ComponentHolder2 create(InjectorContext injector) {
        return new ComponentHolder2(injector);
    }
}
