/*
 * Checks that a SyncProtocolPresenceService for a group thread is among PresenceManager2's
 * subscribers only while its lifecycle is resumed. The owner holds its own LifecycleRegistry, made
 * with createUnsafe so no main-thread check applies. The test observes the service, raises the
 * state to RESUMED, then lowers it to STARTED, and checks manager.subscribers after each step.
 */
package com.facebook.youth.threadview.loader.sync.presence;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.video.PresenceManager2;
import app.video.ServiceLocator;

import com.facebook.messaging.model.threadkey.ThreadKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SyncProtocolPresenceServiceTest {
    @Test
    public void groupThreadFollowsPresenceWhileResumed() {
        PresenceManager2 manager = PresenceManager2.getInstance(ServiceLocator.get(RuntimeEnvironment.getApplication()));
        SyncProtocolPresenceService service = new SyncProtocolPresenceService(ThreadKey.forGroup(900L), manager);
        LifecycleOwner owner = new LifecycleOwner() {
            final LifecycleRegistry registry = LifecycleRegistry.createUnsafe(this);

            @Override
            public Lifecycle getLifecycle() {
                return registry;
            }
        };
        LifecycleRegistry registry = (LifecycleRegistry) owner.getLifecycle();
        registry.addObserver(service);
        // Raising the state to RESUMED dispatches ON_CREATE, ON_START and ON_RESUME; lowering it
        // to STARTED below dispatches only ON_PAUSE.
        registry.setCurrentState(Lifecycle.State.RESUMED);
        // The service is looked for among the map's values, whatever key it is stored under.
        assertTrue(manager.subscribers.containsValue(service));
        registry.setCurrentState(Lifecycle.State.STARTED);
        assertFalse(manager.subscribers.containsValue(service));
    }
}
