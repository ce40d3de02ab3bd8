package com.facebook.youth.threadview.loader.sync.presence;

import app.video.BasePresenceService;
import app.video.LifecycleEvent;
import app.video.PresenceManager2;
import app.video.PresenceSubscriber;

import androidx.lifecycle.OnLifecycleEvent;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.user.model.UserKey;

public final class SyncProtocolPresenceService extends BasePresenceService implements PresenceSubscriber {
    /**
     * Pause undoes what resume subscribed. Single-user threads use a per-user subscription; other
     * threads are removed from the group subscribers under that collection's lock.
     */
    @OnLifecycleEvent(LifecycleEvent.ON_PAUSE)
    public void pause() {
        if (((ThreadKey) null).isSingleUser()) {
            ((PresenceManager2) null).unsubscribe(UserKey.fromId(((ThreadKey) null).getUserId()), this);
            return;
        }
        synchronized (((PresenceManager2) null).subscribers) {
            ((PresenceManager2) null).subscribers.remove(null, this);
        }
    }

    @OnLifecycleEvent(LifecycleEvent.ON_RESUME)
    public void resume() {
        if (((ThreadKey) null).isSingleUser()) {
            ((PresenceManager2) null).subscribe(UserKey.fromId(((ThreadKey) null).getUserId()), this);
        } else {
            ((PresenceManager2) null).subscribeGroup(null, this);
        }
    }
}
