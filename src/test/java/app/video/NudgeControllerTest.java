/*
 * Checks that NudgeController.startNudge, run on a ViewPager that is already fake-dragging, ends
 * the fake drag within half a second of main-looper time and calls onNudgeComplete once per run. A
 * three-page adapter gives the pager something to drag, and the test advances the looper's clock
 * by hand.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The nudge that hints a carousel's next page: a fake drag that ends on its own. */
@RunWith(RobolectricTestRunner.class)
public class NudgeControllerTest {
    /**
     * Three plain views as pages; each page object is its own view.
     */
    private static final class Pages extends PagerAdapter {
        @Override
        public int getCount() {
            return 3;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself, so identity is the match.
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = new View(container.getContext());
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    @Test
    public void nudgeEndsTheFakeDragAndTellsTheCallbackOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new Pages());
        activity.setContentView(pager);
        // Lets the pager lay out its pages before it is dragged.
        ShadowLooper.idleMainLooper();
        NudgeController controller = new NudgeController(pager, false);
        // A one-element array so the anonymous callback can count.
        int[] completed = {0};
        controller.callback = new NudgeCallback() {
            @Override
            public void onNudgeComplete() {
                completed[0]++;
            }

            @Override
            public void onRevealAnimationComplete() {
            }
        };
        // The drag is begun here, before the nudge starts, and must be over after it.
        pager.beginFakeDrag();
        controller.startNudge();
        // Advances the main looper's clock by 500 ms so the nudge's timed work runs.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(1, completed[0]);
        assertFalse(pager.isFakeDragging());
        // A second run starts afresh: the first one's listeners are gone.
        controller.startNudge();
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(2, completed[0]);
    }
}
