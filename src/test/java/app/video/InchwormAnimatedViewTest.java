/*
 * Drives CircleIndicatorView's animators and handler by hand to check that the head and tail keep
 * queueing their next run while started and that stop() breaks the loop, then draws at two sizes
 * to check that its buffer follows the view's size.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The loading indicator runs its head and tail again after each run while started, not after stop(). */
@RunWith(RobolectricTestRunner.class)
public class InchwormAnimatedViewTest {
    @Test
    public void headAndTailRunAgainUntilStopped() {
        CircleIndicatorView view = new CircleIndicatorView(RuntimeEnvironment.getApplication());
        // Called directly, as the view is in no window.
        view.onAttachedToWindow();
        view.start();
        // Ending the head animator at once runs its end handling, which should queue startRunnable
        // on the view's handler.
        view.headAnimator.end();
        assertTrue("the head is queued to run again", view.handler.hasCallbacks(view.startRunnable));
        view.shrinkAnimator.start();
        view.shrinkAnimator.end();
        assertTrue("and so is the tail", view.handler.hasCallbacks(view.restartRunnable));

        // stop() must clear both queued runnables and also keep a head that ends afterwards from
        // queueing another.
        view.stop();
        assertFalse(view.handler.hasCallbacks(view.startRunnable));
        assertFalse(view.handler.hasCallbacks(view.restartRunnable));
        view.headAnimator.start();
        view.headAnimator.end();
        assertFalse("a stopped indicator does not loop", view.handler.hasCallbacks(view.startRunnable));
    }

    @Test
    public void aResizedIndicatorRedrawsItsLayersAtTheNewSize() {
        CircleIndicatorView view = new CircleIndicatorView(RuntimeEnvironment.getApplication());
        Canvas canvas = new Canvas(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        // Laid out at 100 and then 200 pixels square; the buffer bitmap must be rebuilt at 200
        // wide, not kept at 100.
        view.layout(0, 0, 100, 100);
        view.draw(canvas);
        view.layout(0, 0, 200, 200);
        view.draw(canvas);
        assertEquals(200, ((Bitmap) view.buffer.get()).getWidth());
    }
}
