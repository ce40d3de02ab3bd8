/*
 * Shows the progress dialog fragment in a plain activity and checks that it displays an
 * indeterminate dialog with the expected title and message.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The debug-info dialog shows an endless progress with its message. */
@RunWith(RobolectricTestRunner.class)
public class ProgressDialogFragmentTest {
    @Test
    public void showsAnIndeterminateProgressWhileDebugInfoIsPrepared() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialogFragment fragment = new ProgressDialogFragment();
        fragment.show(activity.getFragmentManager(), "dump_debug_info_dialog_fragment");
        // show() only queues the fragment transaction. Running the pending transactions creates
        // the dialog, so getDialog() below returns the live ProgressDialog.
        activity.getFragmentManager().executePendingTransactions();
        ProgressDialog dialog = (ProgressDialog) fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.isIndeterminate());
        assertEquals("Rage Shake", shadowOf(dialog).getTitle().toString());
        assertEquals("Preparing debug information...", shadowOf(dialog).getMessage().toString());
    }
}
