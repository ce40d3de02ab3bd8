/*
 * Checks that PhotoWaterfallCallable uploads a photo file and that the upload's handle ends up in
 * PhotoWaterfallState.result. The upload finishes on another thread, so the test polls the shared
 * state for up to five seconds before asserting.
 */
package app.video;

import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhotoWaterfallCallableTest {
    @Test
    public void aPhotoFileIsUploadedAndItsHandleKept() throws Exception {
        File photo = File.createTempFile("waterfall", ".jpg");
        Files.write(photo.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        PhotoWaterfallState state = new PhotoWaterfallState(ServiceLocator.get(RuntimeEnvironment.getApplication()));

        new PhotoWaterfallCallable(state, photo).call();

        // The upload runs on the upload client's own thread; its listener stores the handle.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 10 ms; if 5000 ms pass with no result, the assertion below fails.
        while (state.result == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        assertNotNull(state.result);
    }
}
