/*
 * Checks two posters. The one from the locator queues tasks until drain runs them in posting
 * order, and the main-thread executor runs posted work when the main looper idles. Both report not
 * idle while tasks wait and idle once those tasks have run.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class BackgroundThreadPosterTest {
    @Test
    public void drainRunsWaitingTasksOnceAndInOrder() {
        BackgroundThreadPoster poster = (BackgroundThreadPoster) ServiceLocator.get(24946, ServiceLocator.get(RuntimeEnvironment.getApplication()));
        StringBuilder ran = new StringBuilder();
        poster.post(() -> ran.append('a'));
        poster.post(() -> ran.append('b'));
        assertFalse(poster.isIdle());
        assertEquals("", ran.toString());

        poster.drain();
        assertEquals("ab", ran.toString());
        assertTrue(poster.isIdle());
        // Idling the looper after drain must not run the tasks again, so each one runs exactly
        // once.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("ab", ran.toString());
    }

    @Test
    public void postedTaskRunsOnTheMainLooper() {
        // MainThreadExecutor is obtained with a null locator and used through the
        // BackgroundThreadPoster type.
        BackgroundThreadPoster poster = MainThreadExecutor.getInstance(null);
        AtomicInteger runs = new AtomicInteger();
        poster.post(runs::incrementAndGet);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, runs.get());
        assertTrue(poster.isIdle());
    }
}
