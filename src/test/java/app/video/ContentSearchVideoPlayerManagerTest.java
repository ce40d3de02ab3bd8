/*
 * Covers ContentSearchVideoPlayerManager and the result item view it drives. In the first test two
 * video-mode item views are stacked in a column under a spacer and registered with the manager;
 * the upper one starts playing and is recorded as the last best view. A single
 * VideoPlaybackRunnable pass must then switch playback to the lower view and remember that one.
 * The second test checks that an item view built without attributes is a picture row, with a
 * thumbnail but no player, whose loading spinner can be shown and hidden.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContentSearchVideoPlayerManagerTest {

    @Test
    public void theResultNearestTheMiddlePlaysAndTheOneBeforeItPauses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Setting resultItemMode to "1" is what gives the item views a videoView; without it they
        // are picture rows, as the second test shows.
        AttributeSet video = Robolectric.buildAttributeSet().addAttribute(R.attr.resultItemMode, "1").build();
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        // The 50-pixel spacer places the rows at 50–150 and 150–250 in the column, and the pass is
        // expected to pick the lower row.
        column.addView(new View(activity), new LinearLayout.LayoutParams(100, 50));
        ContentSearchResultItemView upper = new ContentSearchResultItemView(activity, video);
        ContentSearchResultItemView lower = new ContentSearchResultItemView(activity, video);
        column.addView(upper, new LinearLayout.LayoutParams(100, 100));
        column.addView(lower, new LinearLayout.LayoutParams(100, 100));
        activity.setContentView(column);
        // Idling lays the column out, so the runnable sees the views' real positions.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(upper.videoView);

        ContentSearchVideoPlayerManager manager = ContentSearchVideoPlayerManager.getInstance(ServiceLocator.get(activity));
        // The manager only considers views added to mViews.
        manager.mViews.add(upper);
        manager.mViews.add(lower);
        upper.videoView.play(AdBreakReason.AUTOPLAY);
        // Marks the upper view as the one currently chosen, so the pass has a previous choice to
        // pause when it picks another.
        manager.lastBestView = new WeakReference(upper);

        // One pass pauses the previous choice, plays the new one and stores it in lastBestView.
        new VideoPlaybackRunnable(manager).run();
        assertEquals(PlaybackState.PAUSED, upper.videoView.getPlaybackState());
        assertEquals(PlaybackState.PLAYING, lower.videoView.getPlaybackState());
        assertEquals(lower, manager.lastBestView.get());
    }

    @Test
    public void aPictureResultHasNoPlayerAndItsLoadingViewComesAndGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentSearchResultItemView picture = new ContentSearchResultItemView(activity);
        assertNull(picture.videoView);
        assertNotNull(picture.thumbnailView);
        picture.setLoadingVisible(true);
        // The spinner is taken as the last child; it is expected to be a ProgressBar.
        View spinner = picture.getChildAt(picture.getChildCount() - 1);
        assertTrue(spinner instanceof ProgressBar && spinner.getVisibility() == View.VISIBLE);
        picture.setLoadingVisible(false);
        assertEquals(View.GONE, spinner.getVisibility());
    }
}
