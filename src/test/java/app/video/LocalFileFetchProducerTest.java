/*
 * Checks LocalFileFetchProducer.getResult against a file URI request: an existing file yields its
 * full contents as result.bytes, and a file that does not exist makes the call throw
 * FileNotFoundException.
 */
package app.video;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.net.Uri;

import com.facebook.imagepipeline.request.ImageRequest;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A local file image is fetched as the file's bytes; a missing file fails the fetch. */
@RunWith(RobolectricTestRunner.class)
public class LocalFileFetchProducerTest {
    /**
     * Runnable::run as the executor runs each task at once on the calling thread, so the test
     * needs no waiting.
     */
    private final LocalFileFetchProducer producer = new LocalFileFetchProducer(Runnable::run, new ProducerContext());

    @Test
    public void readsTheWholeFile() throws Exception {
        // A real temporary file, so the URI points at bytes on disk.
        File file = File.createTempFile("image", ".png");
        byte[] bytes = {1, 2, 3, 4, 5};
        Files.write(file.toPath(), bytes);
        ProducerResult result = producer.getResult(ImageRequest.fromUri(Uri.fromFile(file)));
        assertArrayEquals(bytes, result.bytes);
    }

    @Test
    public void aMissingFileFails() {
        File missing = new File("/nonexistent/image.png");
        assertThrows(FileNotFoundException.class, () -> producer.getResult(ImageRequest.fromUri(Uri.fromFile(missing))));
    }
}
