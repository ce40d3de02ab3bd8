/*
 * Checks that a touch missing every clickable view goes to the nearest small clickable view whose
 * area, grown to 48 px here, contains the point. Two 10 px clickable views sit at x 100 and x 140,
 * both at y 100, in a 400 px root. The root is measured and laid out by hand so the views have
 * bounds before the finder runs.
 */
package app.video;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TouchTargetFinderTest {

    /**
     * Adds a clickable 10 × 10 px view at the given left and top margins of the root.
     */
    static View clickable(Activity activity, FrameLayout root, int left, int top) {
        View view = new View(activity);
        view.setClickable(true);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(10, 10);
        params.leftMargin = left;
        params.topMargin = top;
        root.addView(view, params);
        return view;
    }

    /** Small clickable views are grown to 48 dp (48 px here); a near miss goes to the nearest one. */
    @Test
    public void aNearMissGoesToTheNearestSmallViewAndADirectHitOrAFarTouchToNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(activity);
        View near = clickable(activity, root, 100, 100);
        View other = clickable(activity, root, 140, 100);
        activity.setContentView(root);
        root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 400, 400);
        TouchTargetFinder finder = new TouchTargetFinder(activity);

        // The views span x 100–110 and 140–150. Growing each to 48 px adds 19 px per side, giving
        // 81–129 and 121–169, with y 81–129 for both. Point (114, 105) lies only in near's area
        // and (137, 105) only in other's.
        assertSame(near, finder.findTouchTarget(root, 114, 105).view);
        assertSame(other, finder.findTouchTarget(root, 137, 105).view);
        // A point inside the view's own bounds gives no grown target.
        assertNull("the touch is on the view itself", finder.findTouchTarget(root, 105, 105));
        // (300, 300) is past 169 in x and 129 in y, so it is outside both grown areas.
        assertNull("outside every grown area", finder.findTouchTarget(root, 300, 300));
    }
}
