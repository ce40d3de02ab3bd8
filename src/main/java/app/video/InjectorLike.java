package app.video;

/**
 * What hands out services: the application's {@link ServiceLocator} or a {@link ScopedProvider}
 * that caches its owner's services.
 */
public interface InjectorLike {
    InjectorLike getApplicationInjector();

    default InjectorLike getScopeUnawareInjector() {
        return getApplicationInjector();
    }
}
