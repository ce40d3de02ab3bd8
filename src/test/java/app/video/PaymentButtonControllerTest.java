/*
 * Tests PaymentButtonController switching a PaymentButtonLayout between the states that
 * PaymentButtonModel's first int selects. State 0 with a title shows the single text view and
 * keeps the button clickable. State 2 shows the progress bar, dims the layout to alpha 0.4 and
 * removes the click listener.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaymentButtonControllerTest {
    @Test
    public void titleOnlyShowsOneLineAndProcessingDimsTheButton() {
        PaymentButtonLayout layout = new PaymentButtonLayout(RuntimeEnvironment.getApplication());
        PaymentButtonController controller = new PaymentButtonController(layout, true);

        // A null second text selects the one-line view.
        controller.applyState(new PaymentButtonModel(0, "Pay", null, true));
        assertSame(layout.singleTextView, layout.currentView);
        assertEquals(View.VISIBLE, layout.singleTextView.getVisibility());
        assertTrue(layout.hasOnClickListeners());

        controller.applyState(new PaymentButtonModel(2, null, null, true));
        assertEquals(View.VISIBLE, layout.progressBar.getVisibility());
        assertEquals(0.4f, layout.getAlpha(), 0f);
        assertFalse(layout.hasOnClickListeners());
    }

    @Test(expected = IllegalStateException.class)
    public void unknownStateThrows() {
        // The state handler throws IllegalStateException for a state number it has no case for,
        // here 7.
        new PaymentButtonActiveStateHandler(new PaymentButtonLayout(RuntimeEnvironment.getApplication()), false)
                .applyState(new PaymentButtonModel(7, "Pay", null, true));
    }
}
