/*
 * Checks that ForwardingClickListener reads the holder's onClickListener at each click, so
 * changing the holder's field reroutes later clicks without touching the view.
 */
package app.video;

import static org.junit.Assert.assertEquals;

import android.view.View;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A view whose clicks go to whatever listener its holder has when the click comes. */
@RunWith(RobolectricTestRunner.class)
public class ForwardingClickListenerTest {

    @Test
    public void clicksGoToTheListenerSetAtClickTimeAndAreDroppedWhileNoneIsSet() {
        View view = new View(RuntimeEnvironment.getApplication());
        ClickListenerHolder holder = new ClickListenerHolder();
        view.setOnClickListener(new ForwardingClickListener(holder));
        int[] first = new int[1];
        int[] second = new int[1];

        // No listener is set yet, so this click must be dropped without an exception.
        view.performClick();
        holder.onClickListener = v -> first[0]++;
        view.performClick();
        holder.onClickListener = v -> second[0]++;
        view.performClick();

        // Each listener counts exactly one click: the first never sees the third click, and the
        // dropped click reaches neither.
        assertEquals(1, first[0]);
        assertEquals(1, second[0]);
    }
}
