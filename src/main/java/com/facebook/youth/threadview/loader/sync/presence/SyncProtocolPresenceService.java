/*
 * Keeps this listener subscribed to presence updates only while the owning lifecycle is resumed.
 * For one-to-one threads it subscribes by the other user's key; for other threads it uses group
 * subscription with a null key.
 */
package com.facebook.youth.threadview.loader.sync.presence;

import app.video.PresenceManager2;
import app.video.PresenceListenerBase;
import app.video.PresenceSubscriber;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class SyncProtocolPresenceService extends PresenceListenerBase implements PresenceSubscriber {
    private final ThreadKey threadKey;
    private final PresenceManager2 presenceManager;

    public SyncProtocolPresenceService(ThreadKey threadKey, PresenceManager2 presenceManager) {
        this.threadKey = threadKey;
        this.presenceManager = presenceManager;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void pause() {
        // One-to-one threads unsubscribe by user key and return early, skipping the group removal.
        if (threadKey.isOneToOne()) {
            presenceManager.unsubscribe(UserKey.fromId(threadKey.getUserId()), this);
            return;
        }
        // Removal from the shared subscriber collection is done under its lock, using the same
        // null key that resume passes.
        synchronized (presenceManager.subscribers) {
            presenceManager.subscribers.remove(null, this);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void resume() {
        if (threadKey.isOneToOne()) {
            presenceManager.subscribe(UserKey.fromId(threadKey.getUserId()), this);
        } else {
            presenceManager.subscribeGroup(null, this);
        }
    }
}
