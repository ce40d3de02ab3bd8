/*
 * Covers the keyed task coordinator. Submitting a second future under a key cancels the first, and
 * a result reaches the callback once the main looper has run. cancelAll cancels the submitted task
 * and clears its loading state without invoking the callback. A shared callback records each
 * success value or the word failed, so the results list shows exactly which outcomes were
 * delivered.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.SettableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AsyncCoordinatorTest {
    private final List<String> results = new ArrayList<>();
    private final FutureCallback<String> callback = new FutureCallback<String>() {
        @Override
        public void onSuccess(String result) {
            results.add(result);
        }

        @Override
        public void onFailure(Throwable t) {
            results.add("failed");
        }
    };

    @Test
    public void aNewTaskUnderTheSameKeyReplacesTheRunningOne() {
        AsyncCoordinator coordinator = AsyncCoordinator.getInstance(null);
        SettableFuture<String> first = SettableFuture.create();
        SettableFuture<String> second = SettableFuture.create();
        coordinator.submit("like", first, callback);
        coordinator.submit("like", second, callback);
        assertTrue(first.isCancelled());
        assertTrue(coordinator.isLoading("like"));

        second.set("liked");
        // The looper is idled before checking, since delivery may be posted to the main thread.
        // The cancelled first task must add neither a value nor failed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("liked"), results);
        assertFalse(coordinator.isLoading("like"));
    }

    @Test
    public void cancelledTasksReachNoCallback() {
        AsyncCoordinator coordinator = AsyncCoordinator.getInstance(null);
        SettableFuture<String> hub = SettableFuture.create();
        coordinator.submit("hub", hub, callback);
        coordinator.cancelAll();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hub.isCancelled());
        assertFalse(coordinator.isLoading("hub"));
        // Cancellation must not be reported as a failure: an entry failed here would mean
        // onFailure ran.
        assertEquals(List.of(), results);
    }
}
