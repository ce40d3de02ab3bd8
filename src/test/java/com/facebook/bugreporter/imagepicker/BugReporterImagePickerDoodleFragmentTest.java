/*
 * Drives the doodle fragment end to end: a 40 by 40 PNG is written to the cache directory and
 * passed by file URI in the fragment's arguments, the fragment is shown, a stroke is drawn on its
 * drawing layer, and a sibling view is clicked to save. The result listener then receives the URI
 * of a saved PNG. The save is awaited by polling with sleeps and looper idles until the listener
 * fires, so it may finish outside the click itself.
 */
package com.facebook.bugreporter.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BugReporterImagePickerDoodleFragmentTest {
    @Test
    public void aDoodleOnTheScreenshotIsSavedAsAPngForTheReport() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File screenshot = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(screenshot)) {
            // Quality 100 has no effect for lossless PNG; the file only has to be a decodable
            // image.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BugReporterImagePickerDoodleFragment fragment = new BugReporterImagePickerDoodleFragment();
        Bundle args = new Bundle();
        // The key must match the one the fragment reads its screenshot URI from.
        args.putParcelable("arg_screenshot_bitmap_uri", Uri.fromFile(screenshot));
        fragment.setArguments(args);
        List<Uri> saved = new ArrayList<>();
        fragment.doodleResultListener = saved::add;
        fragment.show(activity.getSupportFragmentManager(), BugReporterImagePickerDoodleFragment.TAG);
        // Idling lets the fragment manager commit the show, so the fragment's views exist before
        // they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View canvas = fragment.doodleView;
        // Measuring and laying out at 40 by 40 gives the doodle view a real size, so the touches
        // below fall inside it.
        canvas.measure(View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        canvas.layout(0, 0, 40, 40);
        // The drawing surface is taken as the second child of the doodle view.
        View drawing = ((ViewGroup) canvas).getChildAt(1);
        // A down at 5,5 followed by a move to 30,30 forms one stroke inside the 40 pixel bounds.
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        drawing.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_MOVE, 30, 30, 0));
        ViewGroup root = (ViewGroup) canvas.getParent();
        // The second child of the doodle view's parent is the control that triggers the save.
        root.getChildAt(1).performClick();

        // Up to 50 rounds of 50 ms give the save about 2.5 seconds, stopping early once a URI has
        // arrived.
        for (int i = 0; i < 50 && saved.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, saved.size());
        File png = new File(saved.get(0).getPath());
        assertTrue(png.getName().startsWith("bugreporter-doodle-"));
        assertTrue(png.length() > 0);
    }
}
