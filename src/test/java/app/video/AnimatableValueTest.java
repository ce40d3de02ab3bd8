/*
 * Interpolating angles halfway from 350 to 10 gives 180, the plain average, so angles blend
 * linearly without wrapping across 0; a boolean reaches its target value even at fraction 0.1.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Animated view properties blend toward their targets. */
@RunWith(RobolectricTestRunner.class)
public class AnimatableValueTest {
    @Test
    public void anglesBlendLinearlyAndBooleansJumpToTheTarget() {
        Interpolatable angle = new AngleAnimatableValue(350f).interpolate(new AngleAnimatableValue(10f), 0.5f);
        assertEquals(180f, (Float) angle.getValue(), 0.001f);
        Interpolatable flag = new BooleanAnimatableValue(false).interpolate(new BooleanAnimatableValue(true), 0.1f);
        assertEquals(Boolean.TRUE, flag.getValue());
    }
}
