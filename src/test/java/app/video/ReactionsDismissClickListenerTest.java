/*
 * Shows the reactions dialog fragment in a plain fragment activity, then runs the dismiss click
 * listener and checks that the fragment is removed.
 */
package app.video;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.facebook.freddie.messenger.ui.fragment.reactions.FreddieMessengerReactionsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReactionsDismissClickListenerTest {
    @Test
    public void aTapClosesTheReactionsDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FreddieMessengerReactionsFragment fragment = new FreddieMessengerReactionsFragment();
        fragment.show(activity.getSupportFragmentManager(), "reactions");
        // Running the pending transactions makes the dialog exist and show before the click.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(fragment.getDialog().isShowing());

        // The view argument is null, so the listener must act through the fragment it was given.
        new ReactionsDismissClickListener(fragment).onClick(null);
        // Removal finishes on the main looper, so the looper is idled before the tag lookup.
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(activity.getSupportFragmentManager().findFragmentByTag("reactions"));
    }
}
