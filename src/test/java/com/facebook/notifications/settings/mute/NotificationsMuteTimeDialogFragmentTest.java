/*
 * Shows NotificationsMuteTimeDialogFragment on a plain FragmentActivity with durations of 15, 60
 * and 480 minutes and checks what OK does. show sets the durations and a callback that records the
 * confirmed minutes. It then commits the fragment at once, drains the looper so the dialog exists,
 * and returns the latest dialog Robolectric saw. The last test leaves the callback unset and
 * checks the do-not-disturb state through the service locator instead.
 */
package com.facebook.notifications.settings.mute;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;

import app.video.DoNotDisturbController;
import app.video.DoNotDisturbStore;
import app.video.NotificationPrefKeys;
import app.video.ServiceLocator;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The mute-time picker: a pick turns OK on, and OK hands the picked minutes on only after a pick. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsMuteTimeDialogFragmentTest {
    /**
     * Minutes passed to the callback, in order. JUnit makes a new test instance per test, so the
     * list starts empty each time.
     */
    private final List<Integer> confirmed = new ArrayList<>();

    private AlertDialog show(FragmentActivity activity) {
        NotificationsMuteTimeDialogFragment fragment = new NotificationsMuteTimeDialogFragment();
        // Durations are in minutes, and the list shows one row per entry.
        fragment.durations = new int[]{15, 60, 480};
        fragment.callback = (minutes, context) -> confirmed.add(minutes);
        fragment.show(activity.getSupportFragmentManager(), "mute");
        // Executing pending transactions makes the dialog exist before getLatestDialog is read.
        activity.getSupportFragmentManager().executePendingTransactions();
        shadowOf(Looper.getMainLooper()).idle();
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void pickedDurationIsConfirmed() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertDialog dialog = show(activity);
        ListView list = dialog.getListView();
        assertEquals(3, list.getCount());
        // Row 1 is the 60-minute entry, labelled as an hour.
        assertEquals("1 hour", list.getAdapter().getItem(1).toString());
        // OK starts disabled because nothing has been picked yet.
        assertFalse(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());

        // Clicking row 1 picks 60 minutes, which enables OK and is the value the callback later
        // receives.
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).isEnabled());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(60), confirmed);
    }

    @Test
    public void okWithoutAPickConfirmsNothing() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AlertDialog dialog = show(activity);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Pressing OK with nothing picked must not reach the callback.
        assertTrue(confirmed.isEmpty());
    }

    @Test
    public void okMutesForThePickedMinutes() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        NotificationsMuteTimeDialogFragment fragment = new NotificationsMuteTimeDialogFragment();
        fragment.durations = new int[]{15, 60, 480};
        fragment.show(activity.getSupportFragmentManager(), "mute");
        activity.getSupportFragmentManager().executePendingTransactions();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ServiceLocator locator = ServiceLocator.get(activity);
        // Do-not-disturb is off before OK is pressed.
        assertFalse(((DoNotDisturbController) ServiceLocator.getInstance(34102, locator)).isDndActive(1));

        ListView list = dialog.getListView();
        list.performItemClick(list.getChildAt(1), 1, list.getItemIdAtPosition(1));
        // Taking the time just before the click bounds the stored end time. 60 minutes is
        // 3,600,000 ms, so the end must fall between this moment plus an hour and the check time
        // plus an hour.
        long before = System.currentTimeMillis();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((DoNotDisturbController) ServiceLocator.getInstance(34102, locator)).isDndActive(1));
        long end = ((DoNotDisturbStore) ServiceLocator.getInstance(34103, locator)).preferences.getLong(NotificationPrefKeys.DND_END_TIME, 0);
        assertTrue(end >= before + 60 * 60000L && end <= System.currentTimeMillis() + 60 * 60000L);
    }
}
