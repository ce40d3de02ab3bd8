/*
 * Checks the listener that drives a fade. It copies a spring frame's current value to the view's
 * alpha and hides the view once that value is 0.01 or below.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A spring fading a view: its value is the alpha, and a nearly transparent view is hidden. */
@RunWith(RobolectricTestRunner.class)
public class FadeListenerTest {

    /**
     * Runs one update with the given value on a fresh view and returns the view for checking.
     */
    private static View fadedTo(float value) {
        FadeView view = new FadeView(RuntimeEnvironment.getApplication(), null);
        AnimationFrame frame = new AnimationFrame();
        frame.enabled = false;
        frame.setCurrentValue(value);
        new FadeListener(view).onUpdate(frame);
        return view;
    }

    @Test
    public void theViewTakesTheValueAsAlphaAndIsHiddenAtOrBelowOneHundredth() {
        View half = fadedTo(0.5f);
        assertEquals(0.5f, half.getAlpha(), 0f);
        assertEquals(View.VISIBLE, half.getVisibility());
        // Just above the threshold the view stays visible; exactly 0.01 already hides it.
        assertEquals(View.VISIBLE, fadedTo(0.011f).getVisibility());
        assertEquals(View.GONE, fadedTo(0.01f).getVisibility());
    }
}
