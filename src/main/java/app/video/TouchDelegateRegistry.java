/*
 * Keeps one lazily created registry for the process. Its hosts set is copy-on-write, so it can be
 * iterated while hosts are added or removed.
 */
package app.video;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * The touch-delegate hosts now attached to a window, shared by their controllers.
 */
public final class TouchDelegateRegistry {
    /**
     * volatile lets the double-checked lock below publish a fully built instance to other threads.
     */
    private static volatile TouchDelegateRegistry instance;
    public final Set<TouchDelegateHost> hosts = new CopyOnWriteArraySet<>();

    public static TouchDelegateRegistry getInstance(InjectorContext injectorContext) {
        if (instance == null) {
            synchronized (TouchDelegateRegistry.class) {
                if (instance == null) {
                    instance = new TouchDelegateRegistry();
                }
            }
        }
        return instance;
    }
}
