/*
 * Drives BugReporterImagePickerActivity from an intent whose screenshots extra lists file URIs of
 * small PNGs written to temp files. The tests read the thumbnails from the attachments holder and
 * press the notice container's buttons by index. They check the result the activity returns, how
 * the draft changes when a thumbnail is removed or an image is picked, when the picker button is
 * disabled, that tapping a thumbnail opens the doodle fragment, and that a fragment added by tag
 * is still the same instance after recreation.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.facebook.litho.LithoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Attaching screenshots to a bug report: shown as thumbnails, added, removed, returned on Done. */
@RunWith(RobolectricTestRunner.class)
public class BugReporterImagePickerActivityTest {
    /**
     * Writes a real 4 by 4 PNG so that loading the thumbnail has valid image bytes; name only goes
     * into the temp file's prefix.
     */
    private static Uri screenshot(String name) throws Exception {
        File file = File.createTempFile("shot_" + name, ".png");
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
        Files.write(file.toPath(), png.toByteArray());
        return Uri.fromFile(file);
    }

    /**
     * setup takes the activity through creation and resume, so its views exist by the time the
     * controller is returned.
     */
    private static ActivityController<BugReporterImagePickerActivity> start(Uri... shots) {
        ArrayList<Uri> list = new ArrayList<>();
        for (Uri shot : shots) {
            list.add(shot);
        }
        Intent intent = new Intent().putParcelableArrayListExtra("screenshots", list);
        return Robolectric.buildActivity(BugReporterImagePickerActivity.class, intent).setup();
    }

    private static LinearLayout holder(Activity activity) {
        return activity.findViewById(R.id.bugreporter_attachments_holder);
    }

    /**
     * The buttons sit in the first child of the notice LithoView; the tests use index 0 as the
     * image picker, 1 as Done and 2 as Cancel.
     */
    private static Button button(Activity activity, int index) {
        LithoView notice = activity.findViewById(R.id.bugreporter_notice_container);
        return (Button) ((LinearLayout) notice.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void draftScreenshotsShowAndDoneReturnsThem() throws Exception {
        Uri shot = screenshot("shot");
        BugReporterImagePickerActivity activity = start(shot).get();
        assertEquals(1, holder(activity).getChildCount());
        // Done finishes the activity with RESULT_OK and returns the draft's screenshots under the
        // same screenshots extra.
        button(activity, 1).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<Uri> returned = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("screenshots");
        assertEquals(shot, returned.get(0));
    }

    @Test
    public void removingAThumbnailDropsItFromTheDraft() throws Exception {
        BugReporterImagePickerActivity activity = start(screenshot("a"), screenshot("b")).get();
        ScreenshotThumbnailView first = (ScreenshotThumbnailView) holder(activity).getChildAt(0);
        // Removing one of two thumbnails leaves one view and one URI in the draft, and it also
        // clears includeScreenshot.
        first.mRemoveButton.performClick();
        assertEquals(1, holder(activity).getChildCount());
        assertEquals(1, activity.getDraft().screenshots.size());
        assertFalse(activity.getDraft().includeScreenshot);
    }

    @Test
    public void pickedImageIsCopiedAndAttached() throws Exception {
        BugReporterImagePickerActivity activity = start().get();
        BugReporterImagePickerFragment fragment = (BugReporterImagePickerFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Uri picked = screenshot("picked");
        // Request code 1 with RESULT_OK and a data URI is handled as a picked image.
        fragment.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(picked));
        // The copy finishes asynchronously, so the loop polls up to 100 times at 20 ms, idling the
        // main looper each time so that posted UI work runs, until a thumbnail appears.
        for (int i = 0; i < 100 && holder(activity).getChildCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, holder(activity).getChildCount());
        Uri copy = activity.getDraft().screenshots.get(0);
        // The draft holds a new URI rather than the picked one, and equal file lengths check that
        // the bytes came across.
        assertFalse(copy.equals(picked));
        assertEquals(new File(picked.getPath()).length(), new File(copy.getPath()).length());
    }

    @Test
    public void pickerIsDisabledAtThreeAttachmentsAndCancelReturnsNothing() throws Exception {
        BugReporterImagePickerActivity activity = start(screenshot("a"), screenshot("b"), screenshot("c")).get();
        // With three attachments already in the draft, the picker button starts disabled.
        assertFalse(button(activity, 0).isEnabled());
        // Cancel sets RESULT_CANCELED, so no screenshots are returned.
        button(activity, 2).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void tappingAScreenshotOpensTheDoodleEditorOnIt() throws Exception {
        Uri shot = screenshot("doodle");
        BugReporterImagePickerActivity activity = start(shot).get();
        // The click queues the doodle fragment, and idling the looper lets that transaction run
        // before the checks.
        holder(activity).getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        BugReporterImagePickerFragment fragment = (BugReporterImagePickerFragment)
                activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment.mDoodleFrag.isAdded());
        // The doodle fragment receives the tapped screenshot's URI in its arguments.
        assertEquals(shot, fragment.mDoodleFrag.getArguments().getParcelable("arg_screenshot_bitmap_uri"));
    }

    @Test
    public void thePersistentPickerFragmentOutlivesARecreate() throws Exception {
        ActivityController<BugReporterImagePickerActivity> controller = start(screenshot("kept"));
        ImagePickerPersistentFragment persistent = new ImagePickerPersistentFragment();
        // commitNow adds the fragment at once, so it is in the manager before recreate runs.
        controller.get().getSupportFragmentManager().beginTransaction().add(persistent, "persistent_fragment").commitNow();
        controller.recreate();
        // assertSame requires the very instance added before recreation, not a new one built from
        // saved state.
        assertSame(persistent, controller.get().getSupportFragmentManager().findFragmentByTag("persistent_fragment"));
    }
}
