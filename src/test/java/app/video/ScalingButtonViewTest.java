/*
 * Drives the scaling button under Robolectric with synthetic touch events and direct setScale
 * calls, checking that the click fires only on release and that the scale is multiplied by
 * scaleFactor while scalingEnabled is on.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A block's pressable button: the touch spring takes the press and clicks it on release. */
@RunWith(RobolectricTestRunner.class)
public class ScalingButtonViewTest {
    /**
     * Sends one touch event at point (5, 5), inside the view, with both down time and event time
     * set to now.
     */
    private static void touch(ScalingButtonView button, int action) {
        long now = SystemClock.uptimeMillis();
        button.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 5f, 5f, 0));
    }

    @Test
    public void releasingThePressClicksTheButton() {
        ScalingButtonView button = new ScalingButtonView(RuntimeEnvironment.getApplication());
        int[] clicks = {0};
        button.setOnClickListener(v -> clicks[0]++);
        touch(button, MotionEvent.ACTION_DOWN);
        assertEquals(0, clicks[0]);
        touch(button, MotionEvent.ACTION_UP);
        assertEquals(1, clicks[0]);
    }

    @Test
    public void scaleAppliesTheFactorUnlessScalingIsOff() {
        ScalingButtonView button = new ScalingButtonView(RuntimeEnvironment.getApplication());
        button.scaleFactor = 0.5f;
        // 0.8 times the 0.5 factor gives 0.4, on the icon and on the text view alike.
        button.setScale(0.8f);
        assertEquals(0.4f, button.iconView.getScaleX(), 0.001f);
        assertEquals(0.4f, button.textView.getScaleY(), 0.001f);
        button.scalingEnabled = false;
        // With scaling off, the earlier 0.4 stays in place; 1.0 × 0.5 is not applied.
        button.setScale(1.0f);
        assertEquals(0.4f, button.textView.getScaleX(), 0.001f);
    }
}
