/*
 * Shows a bottom sheet whose show listener snapshots the host activity's screen and sets the
 * result as the background of the dialog's content. Native graphics mode lets the test read pixels
 * back. The screen is red with a 100 px blue strip on the right, so the left and right edge pixels
 * tell whether the snapshot kept the layout and the width. When the listener gets only the
 * application context, the content background stays null.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The reactions sheet shows a blurred snapshot of the screen behind it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurredBackgroundShowListenerTest {
    @Test
    public void sheetBackgroundIsTheBlurredScreen() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.RED);
        View right = new View(activity);
        right.setBackgroundColor(Color.BLUE);
        screen.addView(right, new FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.MATCH_PARENT, android.view.Gravity.RIGHT));
        activity.setContentView(screen);
        // Idling lets the content be laid out, so the screen has a width to snapshot.
        shadowOf(Looper.getMainLooper()).idle();

        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ReactionsInjectorHolder holder = new ReactionsInjectorHolder(ServiceLocator.get(activity));
        dialog.setOnShowListener(new BlurredBackgroundShowListener(holder, activity, dialog));
        dialog.show();
        // Idled again so the show listener runs before the background is read.
        shadowOf(Looper.getMainLooper()).idle();

        View content = dialog.getWindow().getDecorView().findViewById(android.R.id.content);
        Bitmap background = ((BitmapDrawable) content.getBackground()).getBitmap();
        int w = background.getWidth();
        assertEquals(screen.getWidth(), w);
        // The pixels are read at the outer edges, away from the border between the red area and
        // the blue strip.
        assertEquals(Color.RED, background.getPixel(0, 10));
        assertEquals(Color.BLUE, background.getPixel(w - 1, 10));
    }

    @Test
    public void withoutAnActivityTheSheetKeepsItsBackground() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BottomSheetDialog dialog = new BottomSheetDialog(activity);
        ReactionsInjectorHolder holder = new ReactionsInjectorHolder(ServiceLocator.get(activity));
        // An application context is not an Activity, so there is no screen to capture.
        dialog.setOnShowListener(new BlurredBackgroundShowListener(holder, activity.getApplicationContext(), dialog));
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(dialog.getWindow().getDecorView().findViewById(android.R.id.content).getBackground());
    }
}
