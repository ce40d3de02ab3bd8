package app.video;

/**
 * Guards the build of a singleton under its class lock: it is handed out only while the
 * instance is still missing (null means another caller built it already).
 */
public final class InjectionGuard {
    private static final InjectionGuard GUARD = new InjectionGuard();

    private InjectionGuard() {
    }

    public static InjectionGuard enter(Object instance, Object injector) {
        return instance == null ? GUARD : null;
    }

    public static InjectionGuard acquire(Object instance, Object injector) {
        return enter(instance, injector);
    }

    public static InjectionGuard get(Object instance, Object injector) {
        return enter(instance, injector);
    }

    public void release() {
    }

    public void exit() {
    }
}
