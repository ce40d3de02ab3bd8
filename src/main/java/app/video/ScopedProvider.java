package app.video;

/**
 * An owner's slots of services: slot i keeps the service that the owner first asked for there,
 * resolved through the application's {@link ServiceLocator}.
 */
public class ScopedProvider implements InjectorContext {
    final Object[] slots;
    final InjectorLike parent;

    public ScopedProvider(int size, InjectorLike parent) {
        this.slots = new Object[size];
        this.parent = parent;
    }

    @Override
    public ServiceLocator getApplicationInjector() {
        return (ServiceLocator) parent.getApplicationInjector();
    }
}
