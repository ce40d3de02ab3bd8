/*
 * Tests the shake-to-dump flow of DebugInfoFragment against the platform FragmentManager. The
 * fragment is added to an activity, then shakes are fed to onShake. A dialog fragment under TAG
 * appears only on the second shake, and only once some time has passed since the fragment started.
 * The first test then polls until the dump finishes and the dialog removes itself.
 */
package app.video;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Rage shake: two quick shakes show the dump dialog, which the dump closes when done. */
@RunWith(RobolectricTestRunner.class)
public class DebugInfoFragmentTest {
    /**
     * Tag under which the fragment shows its dump dialog; the tests find or miss the dialog by
     * this tag.
     */
    private static final String TAG = "dump_debug_info_dialog_fragment";

    private DebugInfoFragment start(Activity activity) {
        DebugInfoFragment fragment = new DebugInfoFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "debug_info").commitNow();
        return fragment;
    }

    @Test
    public void twoQuickShakesDumpWhileTheDialogShows() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugInfoFragment fragment = start(activity);
        FragmentManager manager = activity.getFragmentManager();
        // Advances the main looper two seconds so the shakes below are not ignored as coming right
        // after resume.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        fragment.onShake();
        manager.executePendingTransactions();
        // One shake is not enough to show the dialog.
        assertNull(manager.findFragmentByTag(TAG));
        fragment.onShake();
        manager.executePendingTransactions();
        assertNotNull(manager.findFragmentByTag(TAG));
        // Sleeps in real time between looper idles, up to 100 rounds of 50 ms (about 5 seconds),
        // until the dump closes its dialog.
        for (int i = 0; i < 100 && manager.findFragmentByTag(TAG) != null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            manager.executePendingTransactions();
        }
        assertNull(manager.findFragmentByTag(TAG));
    }

    @Test
    public void shakesRightAfterResumeDoNotDump() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DebugInfoFragment fragment = start(activity);
        // Without the two-second wait, both shakes are ignored and no dialog appears.
        fragment.onShake();
        fragment.onShake();
        activity.getFragmentManager().executePendingTransactions();
        assertNull(activity.getFragmentManager().findFragmentByTag(TAG));
    }
}
