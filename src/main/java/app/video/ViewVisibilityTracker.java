/*
 * Singleton that tracks a set of ViewListener registrations and derives a visibility flag from it.
 * The visible flag is recomputed after every add or remove and is true only while the set is
 * empty. getInstance uses the same double-checked, guard-based creation as the other singletons,
 * returning whatever sInstance holds when no guard is granted.
 */
package app.video;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

import javax.inject.Singleton;

@Singleton
public final class ViewVisibilityTracker {
    private static volatile ViewVisibilityTracker sInstance;
    public final Set listeners = new HashSet<>();
    public View view;
    /**
     * Starts true, which matches the empty listener set.
     */
    public boolean visible = true;
    public boolean active = true;

    public static final ViewVisibilityTracker getInstance(InjectorContext injector) {
        if (sInstance == null) {
            synchronized (ViewVisibilityTracker.class) {
                InjectionGuard guard = InjectionGuard.acquire(sInstance, injector);
                if (guard != null) {
                    try {
                        injector.getApplicationInjector();
                        sInstance = new ViewVisibilityTracker();
                    } finally {
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Example: adding one listener sets visible to false, and removing it sets it back to true;
     * adding the same listener twice is a no-op for the HashSet.
     */
    public final void updateListener(boolean remove, ViewListener listener) {
        if (remove) {
            this.listeners.remove(listener);
        } else {
            this.listeners.add(listener);
        }
        this.visible = this.listeners.isEmpty();
    }
}
