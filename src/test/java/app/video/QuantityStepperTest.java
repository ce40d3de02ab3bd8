/*
 * Checks that the quantity stepper's plus and minus buttons keep the quantity between its minimum
 * and maximum, and disable the button that would leave that range.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class QuantityStepperTest {

    @Test
    public void plusAndMinusStayWithinTheLimits() {
        QuantityStepper stepper = new QuantityStepper(RuntimeEnvironment.getApplication());
        stepper.quantity = 1;
        stepper.minQuantity = 1;
        stepper.maxQuantity = 2;
        // The limits are set directly on the fields, so refresh is called to bring the count text
        // and the button states in line with them.
        QuantityStepper.refresh(stepper);
        // The children are minus, count and plus, at indexes 0, 1 and 2.
        TextView count = (TextView) stepper.getChildAt(1);

        stepper.getChildAt(2).performClick();
        assertEquals("2", count.getText().toString());
        assertFalse(stepper.getChildAt(2).isEnabled());
        // A further step up is clamped at the maximum.
        new StepUpClickListener(stepper).onClick(stepper);
        assertEquals(2, stepper.quantity);

        stepper.getChildAt(0).performClick();
        // Worked through: one click takes 2 down to 1, and the further step down is clamped at the
        // minimum of 1, which disables minus and enables plus again.
        new StepDownClickListener(stepper).onClick(stepper);
        assertEquals(1, stepper.quantity);
        assertEquals("1", count.getText().toString());
        assertFalse(stepper.getChildAt(0).isEnabled());
        assertTrue(stepper.getChildAt(2).isEnabled());
    }
}
