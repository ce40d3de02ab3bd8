/*
 * Tests SnapRecyclerView's snapping by calling its snapScrollListener directly with RecyclerView
 * scroll states (1 dragging, 2 settling, 0 idle) and scroll deltas instead of real touches. A drag
 * past flingThreshold moves currentPosition by itemSpanProvider's count in the drag's direction. A
 * drag no longer than the threshold leaves currentPosition where it was.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SnapRecyclerViewTest {

    /** A horizontal pager of 10 pages that moves 3 pages for any fling. */
    private static SnapRecyclerView pager() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SnapRecyclerView pager = new SnapRecyclerView(activity, null, 0);
        pager.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        pager.setAdapter(new BetterRecyclerViewTest.Rows(10));
        // The provider ignores dx and always returns 3.
        pager.itemSpanProvider = dx -> 3;
        return pager;
    }

    @Test
    public void aFlingPastTheThresholdMovesByTheProvidersCountInTheDragsDirection() {
        SnapRecyclerView pager = pager();
        pager.scrollToPosition(5);
        // Dragged back (towards the start), then let go.
        pager.snapScrollListener.onScrollStateChanged(pager, 1);
        // One pixel past the threshold; the negative dx points toward the start of the list.
        pager.snapScrollListener.onScrolled(pager, -(pager.flingThreshold + 1), 0);
        pager.snapScrollListener.onScrollStateChanged(pager, 2);
        // Starting at page 5 and moving 3 pages back gives 5 - 3 = 2.
        assertEquals(2, pager.currentPosition);
    }

    @Test
    public void aDragWithinTheThresholdSettlesBackOnTheSamePage() {
        SnapRecyclerView pager = pager();
        pager.scrollToPosition(5);
        pager.snapScrollListener.onScrollStateChanged(pager, 1);
        // A drag of exactly flingThreshold does not count as a fling.
        pager.snapScrollListener.onScrolled(pager, pager.flingThreshold, 0);
        pager.snapScrollListener.onScrollStateChanged(pager, 0);
        // Letting go to idle leaves the pager on page 5.
        assertEquals(5, pager.currentPosition);
    }
}
