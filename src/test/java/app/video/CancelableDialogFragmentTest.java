/*
 * Drives the dialog fragment through a real fragment manager under Robolectric. A dialog and a
 * cancel listener are assigned before show, and the pending transaction is then run so the
 * fragment's dialog exists before the test acts on it.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The dialog set from outside is shown, and cancelling it reaches the cancel listener. */
@RunWith(RobolectricTestRunner.class)
public class CancelableDialogFragmentTest {
    @Test
    public void cancellingTheShownDialogCallsTheListener() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> cancelled = new ArrayList<>();
        CancelableDialogFragment fragment = new CancelableDialogFragment();
        // Both fields are set before show, so they are already in place when the queued
        // transaction creates the fragment's dialog.
        fragment.dialog = new AlertDialog.Builder(activity).setMessage("Update needed").create();
        fragment.cancelListener = d -> cancelled.add("cancel");
        fragment.show(activity.getFragmentManager(), "error_dialog");
        // show only queues a transaction, and getDialog would still be null if it were not
        // executed here.
        activity.getFragmentManager().executePendingTransactions();
        fragment.getDialog().cancel();
        // Dialog cancel callbacks are delivered through the main looper, so it is drained before
        // the listener's record is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("cancel"), cancelled);
    }

    @Test
    public void withNoDialogItShowsNone() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CancelableDialogFragment fragment = new CancelableDialogFragment();
        fragment.show(activity.getFragmentManager(), "error_dialog");
        activity.getFragmentManager().executePendingTransactions();
        // With no dialog assigned, the fragment is expected to turn dialog showing off, so this
        // reads false once the transaction has run.
        assertFalse(fragment.getShowsDialog());
    }
}
