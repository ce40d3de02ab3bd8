/*
 * Renders the seat map component into a LithoView from a small PNG written to the cache dir. A tap
 * made before the image has loaded must be dropped, and a tap made after must reach the listener.
 * The image loads asynchronously, so the test polls the main looper until the ImageView has a
 * drawable.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.LithoView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SeatSelectionMapComponentTest {

    /**
     * Depth-first search that returns the first ImageView, or null while the tree has none.
     */
    private static ImageView image(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ImageView found = image(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void tapsReachTheListenerOnlyOnceTheMapHasLoaded() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        File png = new File(app.getCacheDir(), "seat_map.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // An 8×6 ARGB bitmap saved as PNG gives the loader a real image to decode; its pixels
            // don't matter.
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int[] taps = {0};
        SeatSelectionMapComponent map = new SeatSelectionMapComponent(app);
        map.imageUrl = Uri.fromFile(png).toString();
        map.selectable = true;
        map.listener = () -> taps[0]++;
        LithoView view = new LithoView(new ComponentContext(app));
        view.A0d(map);

        // Tapped right after mounting, before the load has finished, so the listener must not
        // fire.
        image(view).performClick();
        assertEquals(0, taps[0]);

        // Polls up to 200 times at 10 ms each, about two seconds in all, idling the main looper
        // each time so that load results posted there are delivered; the view is looked up again
        // on each pass because the ImageView may appear only later.
        for (int i = 0; i < 200 && (image(view) == null || image(view).getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(image(view).getDrawable());
        image(view).performClick();
        assertEquals(1, taps[0]);
    }
}
