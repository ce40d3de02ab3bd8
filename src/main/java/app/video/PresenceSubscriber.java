package app.video;

import androidx.lifecycle.LifecycleObserver;

/**
 * Marks a presence listener that follows a thread through its lifecycle (resume subscribes, pause
 * unsubscribes).
 */
public interface PresenceSubscriber extends LifecycleObserver {
}
