/*
 * Tests DialogDismissCallback, a request callback that closes a DialogFragment when the request
 * ends. The dialog is shown synchronously on a FbFragmentActivity. The first test checks that a
 * failure with the activity as context closes the dialog. The second checks that a success with
 * only the application as context leaves it showing.
 */
package app.video;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;

import com.facebook.base.activity.FbFragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A request's dialog closes when the request ends, only on a live activity. */
@RunWith(RobolectricTestRunner.class)
public class DialogDismissCallbackTest {
    private DialogFragment showDialog(FbFragmentActivity activity) {
        DialogFragment dialog = new DialogFragment();
        // showNow shows the dialog at once, so it is already showing when the test checks it.
        dialog.showNow(activity.getSupportFragmentManager(), "progress");
        return dialog;
    }

    @Test
    public void failureClosesTheShowingDialog() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        DialogFragment dialog = showDialog(activity);
        assertTrue(dialog.getDialog().isShowing());
        new DialogDismissCallback(activity, dialog).onFailure(new RuntimeException());
        // Runs the dismissal's pending fragment transaction before the check.
        activity.getSupportFragmentManager().executePendingTransactions();
        // After dismissal the fragment may have dropped its dialog or only hidden it; either
        // passes.
        assertTrue(dialog.getDialog() == null || !dialog.getDialog().isShowing());
    }

    @Test
    public void aContextThatIsNoActivityLeavesTheDialog() {
        FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
        DialogFragment dialog = showDialog(activity);
        // Given the application rather than the activity, even a success does not dismiss or start
        // removing the dialog.
        new DialogDismissCallback(RuntimeEnvironment.getApplication(), dialog).onSuccess(null);
        assertTrue(dialog.getDialog().isShowing());
        assertFalse(dialog.isRemoving());
    }
}
