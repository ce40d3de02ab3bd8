/*
 * Checks that ThumbnailCollageConsumer, reading a list of decoded thumbnails from an
 * ImageDataSource, either draws them into one collage and passes it to the ImageCallback, or
 * reports failure. The Result callback records whichever of the two outcomes arrives. The
 * thumbnails are solid colours, so single pixels show which input landed on which side of the
 * collage.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** A group tile's collage: two thumbnails side by side; anything but two or three is refused. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThumbnailCollageConsumerTest {
    private static CloseableReference thumbnail(int color) {
        // A solid 100 by 100 bitmap, so any pixel in a half of the collage identifies the
        // thumbnail drawn there.
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return CloseableReference.of(new DecodedStillImage(bitmap));
    }

    /**
     * reference stays null and failed stays false until the consumer calls one of the two methods.
     */
    private static final class Result implements ImageCallback {
        CloseableReference reference;
        boolean failed;

        @Override
        public void onResult(CloseableReference reference) {
            this.reference = reference;
        }

        @Override
        public void onFailure() {
            failed = true;
        }
    }

    @Test
    public void twoThumbnailsAreDrawnSideBySide() {
        Result result = new Result();
        BitmapFactoryContext context = new BitmapFactoryContext(RuntimeEnvironment.getApplication());
        CloseableReference left = thumbnail(Color.RED);
        CloseableReference right = thumbnail(Color.BLUE);
        ImageDataSource source = new ImageDataSource();
        source.setResult(Arrays.asList(left, right));
        // The size argument is 100, and the collage width assertion below expects the same 100.
        new ThumbnailCollageConsumer(context, result, 100).reportResult(source);

        assertNotNull(result.reference);
        Bitmap collage = ((DecodedStillImage) result.reference.get()).getBitmap();
        // With a width of 100, x = 10 falls in the left half and x = 90 in the right half, both at
        // mid-height y = 50.
        assertEquals(100, collage.getWidth());
        assertEquals(Color.RED, collage.getPixel(10, 50));
        assertEquals(Color.BLUE, collage.getPixel(90, 50));
        // The thumbnails are closed once drawn.
        assertFalse(left.isValid());
        assertFalse(right.isValid());
    }

    @Test
    public void anEmptyListFails() {
        Result result = new Result();
        ImageDataSource source = new ImageDataSource();
        source.setResult(Collections.emptyList());
        // An empty list cannot form a collage, so onFailure is called and no reference is
        // delivered.
        new ThumbnailCollageConsumer(new BitmapFactoryContext(RuntimeEnvironment.getApplication()), result, 100).reportResult(source);
        assertTrue(result.failed);
    }
}
