/*
 * Checks how DataFetchContainer, acting as a lifecycle observer, tears down its
 * ProfileSessionController and subscription. controller() returns a controller that appends "stop"
 * and "destroy" to calls as they are invoked, so the tests can check both order and count. The
 * tests cover destruction through the lifecycle followed by a repeat onDestroy, onDestroy with no
 * subscription set, and construction with a config that has no data source.
 */
package com.facebook.youth.composer2.datafetch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.video.DataFetchConfig;
import app.video.DataSource;
import app.video.ProfileSessionController;
import app.video.Subscription;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataFetchContainerTest {
    /**
     * JUnit creates a new test instance for each test, so calls starts empty every time.
     */
    private final List<String> calls = new ArrayList<>();

    private ProfileSessionController controller() {
        return new ProfileSessionController() {
            @Override
            public void stop() {
                calls.add("stop");
            }

            @Override
            public void destroy() {
                calls.add("destroy");
            }
        };
    }

    @Test
    public void destroyingTheOwnerStopsThenDestroysTheSessionOnce() {
        DataFetchContainer container = new DataFetchContainer(new DataFetchConfig(new DataSource() {}, null));
        container.controller = controller();
        container.subscription = (source, key, result) -> { };
        LifecycleOwner owner = () -> null;
        // createUnsafe skips the main-thread check; the owner's own getLifecycle is never used
        // here.
        LifecycleRegistry lifecycle = LifecycleRegistry.createUnsafe(owner);
        lifecycle.addObserver(container);
        // ON_RESUME dispatches ON_CREATE, ON_START and ON_RESUME, and ON_DESTROY then dispatches
        // ON_PAUSE, ON_STOP and ON_DESTROY. The two-entry list below shows that only the destroy
        // step reaches the controller.
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        assertEquals(List.of("stop", "destroy"), calls);
        assertNull(container.controller);
        assertNull(container.subscription);
        // Both fields are already null, so a second onDestroy adds nothing and the count stays at
        // 2.
        container.onDestroy();
        assertEquals(2, calls.size());
    }

    @Test
    public void withoutASubscriptionTheSessionIsLeftAlone() {
        DataFetchContainer container = new DataFetchContainer(new DataFetchConfig(new DataSource() {}, null));
        container.controller = controller();
        container.onDestroy();
        assertEquals(0, calls.size());
    }

    @Test(expected = NullPointerException.class)
    public void aConfigWithoutDataSourceIsRefused() {
        new DataFetchContainer(new DataFetchConfig(null, null));
    }
}
