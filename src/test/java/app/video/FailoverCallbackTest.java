/*
 * Checks the callback that follows a module download through a failover downloader that holds two
 * downloaders. A module the download server holds is stored and reported with result 1. A missing
 * module fails with FileNotFoundException. Of two missing modules in a row, the first leaves the
 * downloader at index 0 and the second moves it to index 1, with one failure counted.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.FileNotFoundException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FailoverCallbackTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Runnable::run makes listeners run inline on the thread that completes the download.
     */
    private final FailoverVoltronDownloader downloader = new FailoverVoltronDownloader(context,
            new VoltronDownloader[] {new VoltronDownloader(context), new VoltronDownloader(context)},
            Runnable::run, new QuickPerformanceLogger(), true);

    private static final class Outcome implements ModuleCallback {
        /**
         * Counted down once by either callback. The await that follows makes the stored result or
         * error visible to the test thread.
         */
        final CountDownLatch done = new CountDownLatch(1);
        Object result;
        Exception error;

        @Override
        public void onSuccess(Object result) {
            this.result = result;
            done.countDown();
        }

        @Override
        public void onFailure(Exception error) {
            this.error = error;
            done.countDown();
        }
    }

    private Outcome download(String module) throws InterruptedException {
        Outcome outcome = new Outcome();
        ModuleRequest request = new ModuleRequest(module);
        FailoverCallback callback = new FailoverCallback(downloader, new AtomicInteger(2), 1, request, outcome);
        // Starts the download with whichever downloader is current and attaches the callback as
        // its listener.
        downloader.downloaders[downloader.currentIndex.get()].download(request).addListener(downloader.executor, callback);
        // Waits up to five seconds for an outcome instead of hanging if none arrives.
        assertTrue(outcome.done.await(5, TimeUnit.SECONDS));
        return outcome;
    }

    @Test
    public void moduleOnTheServerIsStored() throws Exception {
        // Puts the module's bytes on the download server so the download finds it.
        ModuleDownloadServer.put("games", new byte[] {4});

        Outcome outcome = download("games");

        assertEquals(1, outcome.result);
        assertNull(outcome.error);
        assertTrue(new AppModuleManager(context).isInstalled("games"));
    }

    @Test
    public void missingModulesFailAndTheSecondMovesToTheNextDownloader() throws Exception {
        Outcome first = download("absent1");
        assertTrue(first.error instanceof FileNotFoundException);
        assertEquals(0, downloader.currentIndex.get());

        Outcome second = download("absent2");
        assertTrue(second.error instanceof FileNotFoundException);
        assertEquals(1, downloader.currentIndex.get());
        assertEquals(1, downloader.failureCount.get());
    }
}
