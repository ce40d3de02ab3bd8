/*
 * Hosts a PaymentPinSyncFragment in a FragmentActivity, stores a PIN state in the fake
 * PaymentPinServer, sends the PIN-updated local broadcast, and collects what the fragment's
 * pinSyncListener reports. The broadcast helper lets the refetch finish by idling the main looper
 * between short sleeps, so results posted back from other threads are delivered before the
 * assertions.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The PIN sync: a PIN-updated broadcast while resumed refetches the PIN and reports a missing one. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPinSyncFragmentTest {
    private static final String PIN_UPDATED = "com.facebook.payments.auth.ACTION_PIN_UPDATED";

    /**
     * Record of missing-PIN reports; JUnit creates a new test instance for each test, so it starts
     * empty every time.
     */
    private final List<String> missing = new ArrayList<>();

    private ActivityController<FragmentActivity> host(PaymentPinSyncFragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        fragment.pinSyncListener = () -> missing.add("missing");
        // commitNow attaches the fragment synchronously, so it has reached the activity's resumed
        // state before the first broadcast.
        controller.get().getSupportFragmentManager().beginTransaction().add(fragment, "sync").commitNow();
        return controller;
    }

    private void broadcast(FragmentActivity activity) throws Exception {
        LocalBroadcastRegistry.getInstance(ServiceLocator.get(activity)).sendBroadcast(PIN_UPDATED);
        // Twenty rounds of idle plus a 20 ms sleep give off-main-thread work about 400 ms to post
        // back, and the final idle runs whatever it posted last.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPinUpdateWithNoPinOnTheServerReportsItMissing() throws Exception {
        PaymentPinServer.get().store("secret", null, null);
        ActivityController<FragmentActivity> controller = host(new PaymentPinSyncFragment());
        broadcast(controller.get());
        assertEquals(List.of("missing"), missing);
    }

    @Test
    public void noFetchWhileThePinExistsOrTheScreenIsPaused() throws Exception {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        ActivityController<FragmentActivity> controller = host(new PaymentPinSyncFragment());
        broadcast(controller.get());
        assertEquals(List.of(), missing);

        // The PIN is cleared before the pause, so the pause alone is what stops the missing
        // report.
        PaymentPinServer.get().store("secret", null, null);
        controller.pause();
        broadcast(controller.get());
        assertEquals(List.of(), missing);
    }
}
