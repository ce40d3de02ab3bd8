/*
 * Starts the promotion activity with a toast-footer fragment and the promotion data passed as
 * intent extras, then checks what the footer shows and what its clicks do. The show helper builds
 * the activity for every test, adding key and value pairs on top of a fixed title, body and
 * primary action. The tests cover four things: the primary click opens the link, the dismiss icon
 * appears only with a dismiss action, the image appears only with an image URI, and an image
 * listener hears a real PNG load.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PromotionActivityTest {
    /** The promotion's screen as it is started: the fragment and the promotion in its extras. */
    private static PromotionActivity show(String... extras) {
        // The base extras name the fragment class to host and the promotion's title, body and
        // primary action, which the footer shows and opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PromotionActivity.class)
                .putExtra("qp_fragment", ToastFooterFragment.class.getName())
                .putExtra("qp_title", "Try stickers").putExtra("qp_content", "Send one in any chat")
                .putExtra("qp_primary_action_title", "Open").putExtra("qp_primary_action_url", "https://example.com/stickers");
        // Extras come in key and value pairs, so the array is walked two at a time and callers
        // must pass an even number of strings.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        ActivityController<PromotionActivity> controller = Robolectric.buildActivity(PromotionActivity.class, intent);
        // setup() takes the activity through create, start and resume, so its fragment and views
        // exist before a test looks them up.
        return controller.setup().get();
    }

    @Test
    public void toastFooterShowsThePromotionAndItsPrimaryActionOpensTheLinkAndClosesIt() {
        // A dismiss action title is passed here so that the dismiss icon is visible and can be
        // checked alongside the texts.
        PromotionActivity activity = show("qp_dismiss_action_title", "Not now");
        assertEquals("Try stickers", ((TextView) activity.findViewById(R.id.qp_toast_title)).getText().toString());
        assertEquals("Send one in any chat", ((TextView) activity.findViewById(R.id.qp_toast_body)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.qp_toast_dismiss).getVisibility());

        ((View) activity.findViewById(R.id.qp_toast_title).getParent().getParent()).performClick();
        // Clicking the card above, reached as the title's grandparent, is expected to start a view
        // intent for the primary action link.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/stickers", opened.getDataString());
        // Idling the main looper runs any queued work, such as the fragment removal, before the
        // checks that the content area is empty and the activity is finishing.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void dismissIconOnlyWithADismissActionAndItTakesThePromotionAway() {
        // Without a qp_dismiss_action_title extra the dismiss icon is gone.
        assertEquals(View.GONE, show().findViewById(R.id.qp_toast_dismiss).getVisibility());
        PromotionActivity activity = show("qp_dismiss_action_title", "Not now");
        activity.findViewById(R.id.qp_toast_dismiss).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Dismissing must close the promotion without opening any link, unlike the primary action.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(activity.getSupportFragmentManager().findFragmentById(android.R.id.content));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void creativeImageShowsOnlyWhenTheCreativeHasOne() {
        assertEquals(View.GONE, show().findViewById(R.id.qp_toast_image).getVisibility());
        // With an image URI the image view becomes visible and takes qp_image_name as its content
        // description.
        View image = show("qp_image_uri", "file:///qp/art.png", "qp_image_name", "Sticker art").findViewById(R.id.qp_toast_image);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals("Sticker art", image.getContentDescription());
    }

    @Test
    public void theImageListenerHearsTheCreativesImageLoad() throws Exception {
        // A real 4 by 4 PNG is written to the cache directory so the image load has a readable
        // file.
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "qp_art.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        PromotionActivity activity = show("qp_image_uri", Uri.fromFile(png).toString());
        ToastFooterFragment fragment = (ToastFooterFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        BadgeIconView image = activity.findViewById(R.id.qp_toast_image);
        final String[] heard = new String[1];
        // loadImage is expected to return true for the creative's image. The anonymous listener
        // records which callback fired, loaded or failed.
        assertTrue(fragment.creativeRenderer.loadImage(image, ((PromotionFragment) fragment).creative, null, new BaseImageListener() {
            @Override
            public void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
                heard[0] = "loaded";
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
                heard[0] = "failed";
            }
        }));
        // The load may complete later, so the loop sleeps 10 ms and drains the main looper up to
        // 200 times, about two seconds in all, stopping as soon as a callback is heard.
        for (int i = 0; i < 200 && heard[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("loaded", heard[0]);
        assertNotNull(image.getDrawable());
    }
}
