/*
 * Lays out a fixed 320 by 470 window and compares the finder's pick among the rows with a
 * nearest-row search done in the test itself, so the expectation follows the real layout rather
 * than hard-coded positions. A second layout wraps the same kind of column in a ScrollableParent
 * scroll view, to check that a list which has not been scrolled plays its first row.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BestViewFinderTest {
    /**
     * Any ScrollView marked as ScrollableParent is enough for the finder to treat its rows as a
     * list.
     */
    static final class ScrollingList extends ScrollView implements ScrollableParent {
        ScrollingList(Context context) {
            super(context);
        }
    }

    /** A column of a 50 px spacer (a view at the very top counts as off screen) and rows of 100 px. */
    static LinearLayout column(Activity activity, View... rows) {
        LinearLayout column = new LinearLayout(activity);
        column.setOrientation(LinearLayout.VERTICAL);
        column.addView(new View(activity), new LinearLayout.LayoutParams(-1, 50));
        for (View row : rows) {
            column.addView(row, new LinearLayout.LayoutParams(-1, 100));
        }
        return column;
    }

    @Test
    public void theRowNearestJustBelowTheScreenMiddleWinsUnlessTheListIsAtItsTop() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        View[] rows = {new View(activity), new View(activity), new View(activity)};
        activity.setContentView(column(activity, rows));
        activity.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 320, 470);
        BestViewFinder finder = new BestViewFinder(ServiceLocator.get(activity));
        // The target is 30 px below the screen's middle; the rows sit below the window's bars.
        int target = (activity.getResources().getDisplayMetrics().heightPixels + 60) >> 1;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (View row : rows) {
            Rect rect = new Rect();
            row.getGlobalVisibleRect(rect);
            // Strict less-than keeps the earlier row when two rows are equally near.
            if (Math.abs(rect.centerY() - target) < best) {
                best = Math.abs(rect.centerY() - target);
                nearest = row;
            }
        }
        // Guards the test itself: if the first row were the nearest, the list-at-top rule and the
        // nearest-row rule could not be told apart.
        assertNotSame("the first row is not the nearest here", rows[0], nearest);
        assertSame(nearest, finder.getBestVerticalViewOnDisplay(ImmutableSet.of(rows[0], rows[1], rows[2])));
        assertSame("a lone visible row", rows[2], finder.getBestVerticalViewOnDisplay(ImmutableSet.of(rows[2])));
        // Rows fill the full 320 px width, so the whole row is visible horizontally.
        assertEquals(1.0f, finder.getVisibleHorizontalFraction(rows[1]), 0.0f);

        View[] listed = {new View(activity), new View(activity), new View(activity)};
        ScrollingList list = new ScrollingList(activity);
        list.addView(column(activity, listed));
        activity.setContentView(list);
        // The window is measured and laid out again after the content swap, so the new rows get
        // positions.
        activity.getWindow().getDecorView().measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(470, View.MeasureSpec.EXACTLY));
        activity.getWindow().getDecorView().layout(0, 0, 320, 470);
        assertSame("a list not scrolled yet plays its first row", listed[0], finder.getBestVerticalViewOnDisplay(ImmutableSet.of(listed[0], listed[1], listed[2])));
    }
}
