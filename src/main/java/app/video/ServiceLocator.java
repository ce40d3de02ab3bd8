package app.video;

import android.content.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * The program's injector. Each service id is bound once to the code that makes it (see
 * {@link ServiceBindings}); the application holds one instance of each, and a
 * {@link ScopedProvider} keeps what its owner asked for in the slot the owner names.
 */
public class ServiceLocator implements InjectorContext {
    private static final Map<Integer, Function<InjectorContext, Object>> FACTORIES = new HashMap<>();
    private static volatile ServiceLocator instance;

    private final Context context;
    private final Map<Integer, Object> singletons = new HashMap<>();

    public ServiceLocator(Context context) {
        this.context = context;
    }

    /** Binds a service id to what makes its instance; the application keeps one instance. */
    public static void bind(int id, Function<InjectorContext, Object> factory) {
        FACTORIES.put(id, factory);
    }

    /**
     * Binds a service id to a class of the program (a simple name means app.video): its instance
     * comes from its static getter, else its constructor, that takes the injector or the
     * application's context, else its constructor with no parameters.
     */
    public static void bind(int id, String className) {
        bind(id, injector -> make(className.indexOf('.') < 0 ? "app.video." + className : className, injector));
    }

    private static Object make(String className, InjectorContext injector) {
        try {
            Class<?> type = Class.forName(className);
            for (Method method : type.getDeclaredMethods()) {
                if (Modifier.isStatic(method.getModifiers()) && method.getReturnType() == type
                        && method.getParameterCount() == 1 && injectable(method.getParameterTypes()[0])) {
                    method.setAccessible(true);
                    return method.invoke(null, argument(method.getParameterTypes()[0], injector));
                }
            }
            for (Constructor<?> constructor : type.getDeclaredConstructors()) {
                if (constructor.getParameterCount() == 1 && injectable(constructor.getParameterTypes()[0])) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(argument(constructor.getParameterTypes()[0], injector));
                }
            }
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Can't make " + className, e);
        }
    }

    private static boolean injectable(Class<?> parameter) {
        return parameter.isAssignableFrom(ServiceLocator.class) || parameter == Context.class;
    }

    private static Object argument(Class<?> parameter, InjectorContext injector) {
        return parameter == Context.class ? ((ServiceLocator) injector.getApplicationInjector()).getContext() : injector;
    }

    /** Sets the application's injector going: binds the services and makes it the one get() returns. */
    public static ServiceLocator start(Context applicationContext) {
        ServiceBindings.bindAll();
        instance = new ServiceLocator(applicationContext);
        return instance;
    }

    public static ServiceLocator get(Context context) {
        if (instance == null) {
            synchronized (ServiceLocator.class) {
                if (instance == null) {
                    start(context.getApplicationContext() != null ? context.getApplicationContext() : context);
                }
            }
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    @Override
    public ServiceLocator getApplicationInjector() {
        return this;
    }

    /** The application's instance of the service bound to id. */
    public synchronized Object getSingleton(int id) {
        Object service = singletons.get(id);
        if (service == null) {
            service = create(id);
            singletons.put(id, service);
        }
        return service;
    }

    /** A new instance of the service bound to id. */
    public Object create(int id) {
        Function<InjectorContext, Object> factory = FACTORIES.get(id);
        if (factory == null) {
            throw new IllegalStateException("No service bound to id " + id);
        }
        return factory.apply(this);
    }

    /** The service bound to id, kept in the given slot of the scope when it is a ScopedProvider. */
    public static Object get(int slot, int id, InjectorLike scope) {
        if (scope instanceof ScopedProvider && slot >= 0 && slot < ((ScopedProvider) scope).slots.length) {
            ScopedProvider provider = (ScopedProvider) scope;
            synchronized (provider) {
                if (provider.slots[slot] == null) {
                    provider.slots[slot] = provider.getApplicationInjector().getSingleton(id);
                }
                return provider.slots[slot];
            }
        }
        return get(id, scope);
    }

    /** The application's instance of the service bound to id. */
    public static Object get(int id, InjectorLike scope) {
        return ((ServiceLocator) scope.getApplicationInjector()).getSingleton(id);
    }

    public static Object getService(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getService(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object getInstance(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getInstance(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object getScoped(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object resolve(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object lookup(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object lookup(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object getScopedInstance(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getWithScope(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getLazy(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getProvider(int slot, int id, InjectorLike scope) {
        return get(slot, id, scope);
    }

    public static Object getOptional(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object getInstanceById(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object resolveById(int id, InjectorLike scope) {
        return get(id, scope);
    }

    public static Object findService(int id, InjectorLike scope) {
        return get(id, scope);
    }

    /** Hands out the service bound to id each time it is asked. */
    public static ServiceProvider getProvider(int id, InjectorLike scope) {
        return () -> get(id, scope);
    }

    /** A new instance each call. */
    public static Object getUnscoped(int id, InjectorLike scope) {
        return ((ServiceLocator) scope.getApplicationInjector()).create(id);
    }
}
