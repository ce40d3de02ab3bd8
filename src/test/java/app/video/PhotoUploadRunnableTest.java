/*
 * Checks that PhotoUploadRunnable completes its future from the result of a MediaUploader upload.
 * Both tests build an UploadRequest for a file and call run on the test thread, then read the
 * outcome through future.get, which blocks until the runnable sets it. A readable file yields an
 * UploadResult with a handle. A path that does not exist fails the future, and the cause is an
 * UploadException.
 */
package app.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.SettableFuture;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.ExecutionException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A photo of a message is uploaded and its future completes with the upload's handle. */
@RunWith(RobolectricTestRunner.class)
public class PhotoUploadRunnableTest {
    /**
     * The upload client comes from the UploadManager of the application's locator and is shared by
     * both tests.
     */
    private final UploadService server =
            UploadManager.get(ServiceLocator.get(RuntimeEnvironment.getApplication())).client;

    private static UploadRequest request(File file) {
        // The request covers the whole file from offset 0. For a missing file, File.length returns
        // 0, so the request asks for zero bytes.
        return new UploadRequest("u1", "photo", file, null, 0, (int) file.length(), new HashMap<>(), false, "image/jpeg", "");
    }

    @Test
    public void uploadedPhotoCompletesWithItsHandle() throws Exception {
        File photo = File.createTempFile("photo", ".jpg");
        // Four bytes are enough for the upload to have content and return a handle.
        Files.write(photo.toPath(), new byte[] {1, 2, 3, 4});
        SettableFuture future = SettableFuture.create();
        new PhotoUploadRunnable(new MediaUploader(server), request(photo), future).run();
        UploadResult result = (UploadResult) future.get();
        assertNotNull(result.handle);
    }

    @Test
    public void unreadablePhotoFailsTheFutureWithTheUploadException() throws Exception {
        SettableFuture future = SettableFuture.create();
        new PhotoUploadRunnable(new MediaUploader(server), request(new File("/no/such/photo.jpg")), future).run();
        // get must throw here; if it returns, fail() ends the test.
        try {
            future.get();
            fail();
        } catch (ExecutionException e) {
            // SettableFuture wraps the failure in ExecutionException, so the cause is what the
            // runnable set.
            assertTrue(e.getCause() instanceof UploadException);
        }
    }
}
