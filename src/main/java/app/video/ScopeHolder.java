package app.video;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Holds the instances of one scoped class, one for each application injector. Its getter runs
 * under the class lock: {@link #needsCreate} loads the instance of the injector's scope into
 * {@link #value}, the getter makes one with {@link #enterScope()} when there is none, and
 * {@link #exitScope()} keeps it for that scope.
 */
public final class ScopeHolder {
    private final Map<Object, Object> instances = new WeakHashMap<>();
    private InjectorContext scope;
    public Object value;

    /** The holder kept in the caller's static field, made on first use. */
    public static ScopeHolder getOrCreate(ScopeHolder holder) {
        return holder != null ? holder : new ScopeHolder();
    }

    /** True when the injector's scope has no instance yet. */
    public boolean needsCreate(InjectorLike injector) {
        scope = (InjectorContext) injector.getApplicationInjector();
        value = instances.get(scope);
        return value == null;
    }

    /** The injector that the scope's instance is made with. */
    public InjectorContext enterScope() {
        return scope;
    }

    /** Keeps the instance made for the scope. */
    public void exitScope() {
        if (scope != null && value != null) {
            instances.put(scope, value);
        }
        scope = null;
    }
}
