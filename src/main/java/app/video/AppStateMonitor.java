/*
 * Lazily created singleton that counts started activities through lifecycle callbacks: the first
 * start records an uptime timestamp and the last stop clears it. Background state, tri-state
 * answers and foreground duration all derive from that counter and timestamp under the instance
 * lock.
 */
package app.video;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.facebook.common.util.TriState;

import java.util.UUID;

/**
 * Follows whether the app is in the foreground (some activity of it is started) and since when.
 */
public final class AppStateMonitor implements Application.ActivityLifecycleCallbacks {
    /**
     * Volatile so that the double-checked creation in getInstance publishes a fully built monitor
     * to other threads.
     */
    private static volatile AppStateMonitor instance;

    /** Tells this run of the app apart in logs. */
    public final String sessionId = UUID.randomUUID().toString();
    private int startedActivities;
    /**
     * -1 marks the background; otherwise it holds an uptimeMillis reading, which does not advance
     * during deep sleep.
     */
    private long foregroundSinceMs = -1;

    /**
     * Activities started before the first getInstance call registers this monitor are never
     * counted.
     */
    private AppStateMonitor(Context context) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
    }

    public static AppStateMonitor getInstance(InjectorContext injector) {
        if (instance == null) {
            synchronized (AppStateMonitor.class) {
                if (instance == null) {
                    instance = new AppStateMonitor(((ServiceLocator) injector.getApplicationInjector()).getContext());
                }
            }
        }
        return instance;
    }

    public synchronized boolean isInBackground() {
        return startedActivities == 0;
    }

    public TriState getBackgroundState() {
        return TriState.valueOf(isInBackground());
    }

    public TriState getForegroundState() {
        return TriState.valueOf(!isInBackground());
    }

    /** How long the app has been in the foreground this time; 0 in the background. */
    public synchronized long getForegroundDurationMs() {
        return foregroundSinceMs < 0 ? 0 : SystemClock.uptimeMillis() - foregroundSinceMs;
    }

    @Override
    public synchronized void onActivityStarted(Activity activity) {
        // Post-increment compares the old count, so only the move from 0 to 1 sets the start time;
        // counts 0, 1, 2 set it once.
        if (startedActivities++ == 0) {
            foregroundSinceMs = SystemClock.uptimeMillis();
        }
    }

    @Override
    public synchronized void onActivityStopped(Activity activity) {
        // The guard keeps the count from going negative when a stop arrives for an activity
        // started before registration.
        if (startedActivities > 0 && --startedActivities == 0) {
            foregroundSinceMs = -1;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
