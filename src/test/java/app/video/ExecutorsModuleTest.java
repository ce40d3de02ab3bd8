/*
 * Checks the executors the module hands out for one application's locator. The default executor
 * runs tasks on its own named threads and is one shared instance. The main scheduler runs delayed
 * tasks on the main looper unless they are cancelled first. The looper-checking scheduler runs a
 * task inline when called on the main thread, while the main scheduler queues it. The default
 * scheduler's cancel takes a task back before it runs, even if it was posted twice.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.common.util.concurrent.ListenableFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ExecutorsModuleTest {
    private final ServiceLocator injector = ServiceLocator.get(RuntimeEnvironment.getApplication());

    @Test
    public void theDefaultExecutorRunsTasksOnItsOwnThreads() throws Exception {
        BackgroundExecutor executor = ExecutorsModule.getDefaultExecutor(injector);
        ListenableFuture<String> thread = executor.submit(() -> Thread.currentThread().getName());
        // The five-second timeout keeps the test from hanging if the task never runs.
        assertTrue(thread.get(5, TimeUnit.SECONDS).startsWith("DefaultExecutor-"));
        assertTrue(executor == ExecutorsModule.getDefaultExecutor(injector));
    }

    @Test
    public void theMainSchedulerRunsDelayedTasksUnlessCancelled() {
        List<String> ran = new ArrayList<>();
        ExecutorHandle scheduler = ExecutorsModule.getMainScheduler(injector);
        ScheduledFuture<?> kept = scheduler.schedule(() -> ran.add("kept"), 100, TimeUnit.MILLISECONDS);
        ScheduledFuture<?> dropped = scheduler.schedule(() -> ran.add("dropped"), 100, TimeUnit.MILLISECONDS);
        // cancel(false) returns true because the task had not started yet.
        assertTrue(dropped.cancel(false));

        // At 50 ms neither 100 ms task is due. After 60 more, at 110 ms, only the task that was
        // not cancelled has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertEquals(List.of(), ran);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertEquals(List.of("kept"), ran);
        assertTrue(kept.isDone());
    }

    @Test
    public void theLooperCheckingSchedulerRunsInlineOnTheMainThread() {
        List<String> ran = new ArrayList<>();
        // The test thread is the main looper's thread, so this task runs before execute returns.
        ExecutorsModule.getLooperCheckingScheduler(injector).execute(() -> ran.add("inline"));
        assertEquals(List.of("inline"), ran);
        // The main scheduler only queues the task; it runs when the looper is drained.
        ExecutorsModule.getMainScheduler(injector).execute(() -> ran.add("posted"));
        assertEquals(List.of("inline"), ran);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("inline", "posted"), ran);
    }

    @Test
    public void aSchedulerTaskCanBeTakenBackBeforeItRuns() throws Exception {
        List<String> ran = new ArrayList<>();
        Scheduler scheduler = ExecutorsModule.getDefaultScheduler(injector);
        Runnable task = () -> ran.add("reset");
        scheduler.postDelayed(task, 200);
        scheduler.cancel(task);
        // Waits 400 ms of real time, twice the delay, giving the task time to have run had it not
        // been cancelled.
        Thread.sleep(400);
        assertFalse(ran.contains("reset"));
    }

    @Test
    public void aTaskPostedTwiceIsTakenBackWhole() throws Exception {
        List<String> ran = new ArrayList<>();
        Scheduler scheduler = ExecutorsModule.getDefaultScheduler(injector);
        Runnable task = () -> ran.add("reset");
        scheduler.postDelayed(task, 200);
        // The same runnable is queued twice. One cancel must remove both entries, because either
        // one left behind would run.
        scheduler.postDelayed(task, 200);
        scheduler.cancel(task);
        Thread.sleep(400);
        assertFalse(ran.contains("reset"));
    }
}
