/*
 * Runs PaymentPinV2Activity for each PIN action against the in-process PaymentPinServer. It checks
 * results, error text, lockout and the network-error dialog. Each test first stores a known PIN
 * and status on the server, then starts the activity from a PinParamsFactory wrapped in
 * PaymentPinParams. PINs are entered by clicking the digit keys one at a time. Four digits are
 * enough to submit, since no confirm key is pressed. The last test calls PinLoader directly to
 * follow a loaded pin from the loader to the host fragment.
 */
package com.facebook.payments.auth.pin.newpinv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import org.robolectric.RuntimeEnvironment;

import app.video.LoggingSessionDataBuilder;
import app.video.PaymentPinServer;
import app.video.PinAction;
import app.video.PinCancelContext;
import app.video.PinFlowHost;
import app.video.PinLoader;
import app.video.PinParamsFactory;
import app.video.R;
import app.video.ServiceLocator;

import com.facebook.payments.auth.pin.model.FbpayPin;

import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.util.concurrent.Futures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The PIN screen: typing a PIN sends it to the PIN server as the flow's action asks. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPinV2ActivityTest {
    /**
     * Indexed by digit value, so KEYS[3] is the view for the 3 key.
     */
    private static final int[] KEYS = {R.id.pin_key_0, R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4,
            R.id.pin_key_5, R.id.pin_key_6, R.id.pin_key_7, R.id.pin_key_8, R.id.pin_key_9};

    private static Activity start(PinAction action) {
        PinParamsFactory params = new PinParamsFactory(action);
        params.loggingSessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        params.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        return Robolectric.buildActivity(PaymentPinV2Activity.class,
                PaymentPinV2Activity.createIntent(RuntimeEnvironment.getApplication(), new PaymentPinParams(params))).setup().get();
    }

    private static void type(Activity activity, String pin) {
        for (char digit : pin.toCharArray()) {
            // digit - '0' turns the character into its index: '7' is 55 minus 48, which gives key
            // 7. A non-digit character would fall outside the array.
            activity.findViewById(KEYS[digit - '0']).performClick();
        }
    }

    private static String shownError(Activity activity) {
        return ((TextView) activity.findViewById(R.id.pin_action_text)).getText().toString();
    }

    @Test
    public void rightPinIsReturned() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        Activity activity = start(PinAction.VERIFY);
        type(activity, "1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // The entered PIN comes back to the caller in the result intent.
        assertEquals("1234", shadowOf(activity).getResultIntent().getStringExtra("user_entered_pin"));
    }

    @Test
    public void wrongPinShowsTheTriesLeftUntilLocked() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        Activity activity = start(PinAction.VERIFY);
        // One wrong try keeps the screen open and shows the plain wrong-PIN message.
        type(activity, "1111");
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.pin_error_wrong), shownError(activity));
        type(activity, "1111");
        type(activity, "1111");
        // After three wrong tries the message says two tries remain.
        assertEquals(activity.getString(R.string.pin_error_two_tries), shownError(activity));
        type(activity, "1111");
        assertEquals(activity.getString(R.string.pin_error_one_try), shownError(activity));
        type(activity, "1111");
        // The fifth wrong try locks the PIN.
        assertEquals(activity.getString(R.string.pin_error_locked), shownError(activity));
        // Once the PIN is locked, even the right PIN does not finish the screen, and the server
        // reports LOCKED.
        type(activity, "1234");
        assertFalse(activity.isFinishing());
        assertEquals("LOCKED", PaymentPinServer.get().fetchPin().mFBPayPinStatus);
    }

    @Test
    public void nuxCreatesThePin() {
        // A null PIN and null status on the server is the state the NUX flow starts from.
        PaymentPinServer.get().store("secret", null, null);
        Activity activity = start(PinAction.NUX);
        type(activity, "2468");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ACTIVE", PaymentPinServer.get().fetchPin().mFBPayPinStatus);
    }

    @Test
    public void changeTakesTheOldPinThenTheNewOne() throws Exception {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        Activity activity = start(PinAction.CHANGE);
        type(activity, "1234");
        // The old PIN alone does not finish the screen, which then waits for the new one.
        assertFalse(activity.isFinishing());
        type(activity, "5678");
        assertTrue(activity.isFinishing());
        PaymentPin pin = PaymentPinServer.get().fetchPin();
        // verifyPin is given the new PIN, and the test passes only if that call returns without
        // throwing.
        PaymentPinServer.get().verifyPin((Long) pin.getId().get(), "5678");
    }

    @Test
    public void deleteNeedsTheRightPin() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        Activity activity = start(PinAction.DELETE);
        type(activity, "4321");
        // A wrong PIN leaves the screen open.
        assertFalse(activity.isFinishing());
        type(activity, "1234");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        // After the right PIN the server holds PaymentPin.EMPTY.
        assertEquals(PaymentPin.EMPTY, PaymentPinServer.get().fetchPin());
    }

    @Test
    public void unreachableServerShowsTheNetworkErrorDialog() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        // With the server unreachable, even the right PIN cannot complete, and a dialog titled
        // with the network error is shown instead.
        PaymentPinServer.get().setReachable(false);
        Activity activity = start(PinAction.VERIFY);
        type(activity, "1234");
        assertFalse(activity.isFinishing());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.payments_network_error_title), shadowOf(dialog).getTitle().toString());
    }

    @Test
    public void aLoadedFbpayPinShowsProgressUntilItReachesTheHost() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        Activity activity = start(PinAction.VERIFY);
        // The host fragment is found by its tag so the test can watch its progress view and the
        // pin it receives.
        PinFlowHost host = (PinFlowHost) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag("pin_host");
        PinLoader loader = new PinLoader(ServiceLocator.get(activity));
        // The loader reports its result to the host through this listener.
        loader.listener = new PinCancelContext(host);
        FbpayPin pin = new FbpayPin("ACTIVE");
        PinLoader.loadPin(loader, Futures.immediateFuture(pin), (PaymentPinParams) activity.getIntent().getParcelableExtra("payment_pin_params"));
        // The future is already done, yet progress stays visible until the main looper runs, so
        // the hand-off to the host is posted rather than done inline.
        assertEquals(View.VISIBLE, host.progressView.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        // The host receives the very same FbpayPin object, and the progress view is hidden.
        assertSame(pin, host.fbpayPin);
        assertEquals(View.GONE, host.progressView.getVisibility());
    }
}
