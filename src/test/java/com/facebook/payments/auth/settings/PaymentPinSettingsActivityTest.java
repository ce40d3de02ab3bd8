/*
 * Drives the PIN settings page against the shared PaymentPinServer fake. Each test seeds the
 * server with a PIN and its status before start(), so the page reads that state when it is
 * created, and then flips a switch or clicks a row or dialog button. Screens the page launches for
 * a result are not run: answer() pops the launched intent, feeds back a chosen result and idles
 * the main looper, so the page's follow-up work runs before the assertions. Fingerprint tests
 * first turn a gatekeeper on through switchOn(), and the cached gatekeeper store is reset again
 * after every test.
 */
package com.facebook.payments.auth.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.os.Looper;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import app.video.CheckoutFooterView;
import app.video.FingerprintNonceStore;
import app.video.GatekeeperStore2;
import app.video.PaymentPinServer;
import app.video.PinAction;
import app.video.ProgressController;
import app.video.R;
import app.video.ServiceLocator;

import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;

/** The PIN settings page: its switches turn the payment PIN and fingerprint payments on and off. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPinSettingsActivityTest {
    private static FragmentActivity start() {
        // setup() takes the activity through create, start and resume, so its views and fragment
        // exist by the time a test looks them up.
        return Robolectric.buildActivity(PaymentPinSettingsActivity.class).setup().get();
    }

    private static CompoundButton pinSwitch(Activity activity) {
        return activity.findViewById(R.id.pin_settings_pin_switch);
    }

    /** The PIN screen the page started, answered with the given result. */
    private static PaymentPinParams answer(Activity activity, int resultCode, Intent data) {
        // getNextStartedActivityForResult removes the intent it returns, so each launched screen
        // can be answered only once; it gives null when nothing was launched, which
        // cancellingTheDeleteDialogKeepsThePin and noFingerprintOnTheDeviceKeepsTheSwitchOff check
        // directly.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        // Idling runs whatever the page posted while handling the result; without it, the switch
        // checks that follow would see the state from before the result was applied.
        shadowOf(Looper.getMainLooper()).idle();
        // The params the page put into the launch intent show which PIN flow it asked for, such as
        // NUX, VERIFY, DELETE or RESET.
        return started.intent.getParcelableExtra("payment_pin_params");
    }

    @Test
    public void turningThePinOffOnThePinScreenDeletesItOnTheServer() {
        // An ACTIVE PIN 1234 on the server makes the page open with the PIN switch on.
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        pinSwitch(activity).setChecked(false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Here the launched PIN screen is really built from the page's intent, so its own keypad
        // checks the entry; pressing keys 1 to 4 matches the stored 1234.
        Activity pinScreen = Robolectric.buildActivity(PaymentPinV2Activity.class, started.intent).setup().get();
        int[] keys = {R.id.pin_key_1, R.id.pin_key_2, R.id.pin_key_3, R.id.pin_key_4};
        for (int key : keys) {
            pinScreen.findViewById(key).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        // The screen finishes on its own once the fourth digit is in, and its result code and
        // intent are then handed back to the page by hand.
        assertTrue(pinScreen.isFinishing());
        shadowOf(activity).receiveResult(started.intent, shadowOf(pinScreen).getResultCode(), shadowOf(pinScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // After the delete, the server holds no PIN id and the switch stays off.
        assertFalse(PaymentPinServer.get().fetchPin().getId().isPresent());
        assertFalse(pinSwitch(activity).isChecked());
    }

    @Test
    public void theTitleBarCloseLeavesThePage() {
        PaymentPinServer.get().store("secret", null, null);
        FragmentActivity activity = start();
        ((CheckoutFooterView) activity.findViewById(R.id.payments_titlebar)).navIcon.performClick();
        // Closing from the title bar gives RESULT_CANCELED, not OK.
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void cancellingTheDeleteDialogKeepsThePin() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        // Unchecking opens a confirm dialog instead of acting at once; its negative button must
        // put the switch back on and launch no PIN screen.
        pinSwitch(activity).setChecked(false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pinSwitch(activity).isChecked());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void turningThePinOnWithoutOneStartsTheNewPinFlow() {
        PaymentPinServer.get().store("secret", null, null);
        FragmentActivity activity = start();
        assertFalse(pinSwitch(activity).isChecked());
        // Clicking the row rather than the switch also toggles it, and with no PIN this launches
        // the create flow.
        activity.findViewById(R.id.pin_settings_pin_row).performClick();

        // The PIN is stored only after the launch and before the answer, so the switch ending up
        // on shows that the page reads the server again after the OK result.
        PaymentPinServer.get().store("secret", "5678", "ACTIVE");
        PaymentPinParams params = answer(activity, Activity.RESULT_OK, new Intent());
        assertEquals(PinAction.NUX, params.pinAction);
        assertEquals("Create a PIN", params.headerTitle);
        assertTrue(pinSwitch(activity).isChecked());
    }

    @Test
    public void cancelledNewPinLeavesTheSwitchOff() {
        PaymentPinServer.get().store("secret", null, null);
        FragmentActivity activity = start();
        // Turning the switch on with no PIN launches the create flow directly, and a cancelled
        // result must turn the switch back off.
        pinSwitch(activity).setChecked(true);
        answer(activity, Activity.RESULT_CANCELED, null);
        assertFalse(pinSwitch(activity).isChecked());
    }

    private static Context switchOn(String gatekeeper) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The store lives in a static field; clearing it makes the next lookup build a fresh store
        // that reads the preference written below, and commit() writes that preference
        // synchronously, before the activity starts.
        Field instance = GatekeeperStore2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        context.getSharedPreferences("gatekeeper_values", Context.MODE_PRIVATE).edit().putBoolean(gatekeeper, true).commit();
        return context;
    }

    /** Fingerprint payments switched on (gatekeeper 1072), with or without a fingerprint on the device. */
    private static Context fingerprintDevice(boolean enrolled) throws Exception {
        Context context = switchOn("1072");
        ((ShadowBiometricManager) Shadow.extract(context.getSystemService(BiometricManager.class))).setCanAuthenticate(enrolled);
        return context;
    }

    @Test
    public void withFbpayThePageReadsTheFbpayPin() throws Exception {
        // With gatekeeper 1079 on, the page keeps the PIN in its fbpayPin field, which the last
        // assertions read while expecting paymentPin to stay null.
        switchOn("1079");
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pinSwitch(activity).isChecked());
        pinSwitch(activity).setChecked(false);
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(PinAction.DELETE, answer(activity, Activity.RESULT_OK, new Intent()).pinAction);
        // The settings fragment is taken to be the first one held by the activity's fragment
        // manager.
        PaymentPinSettingsV2Fragment page = (PaymentPinSettingsV2Fragment) activity.getSupportFragmentManager().getFragments().get(0);
        assertEquals("DISABLED", page.fbpayPin.status);
        assertNull(page.paymentPin);
        assertFalse(pinSwitch(activity).isChecked());
    }

    @After
    public void forgetGatekeepers() throws Exception {
        // Clearing the cached store after each test keeps a store built during one test, with the
        // gatekeepers it read, from being reused by the next.
        Field instance = GatekeeperStore2.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @Test
    public void fingerprintIsRegisteredWithTheCheckedPinAndRemovedAgain() throws Exception {
        Context context = fingerprintDevice(true);
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        CompoundButton fingerprint = activity.findViewById(R.id.pin_settings_fingerprint_switch);
        assertFalse(fingerprint.isChecked());

        activity.findViewById(R.id.pin_settings_fingerprint_row).performClick();
        // Turning fingerprint on asks for the PIN with VERIFY; answering with the stored 1234
        // registers the device, shown by a stored nonce and an active ProgressController.
        PaymentPinParams verify = answer(activity, Activity.RESULT_OK, new Intent().putExtra("user_entered_pin", "1234"));
        assertEquals(PinAction.VERIFY, verify.pinAction);
        assertTrue(fingerprint.isChecked());
        assertNotNull(new FingerprintNonceStore(ServiceLocator.get(activity)).get());
        // The same controller object is checked again after switching off, so isActive reads the
        // current state and not a value captured here.
        ProgressController fingerprintPayments = new ProgressController(ServiceLocator.get(context));
        assertTrue(fingerprintPayments.isActive());

        // Switching off also goes through a PIN screen, again answered with 1234, and must clear
        // the nonce.
        fingerprint.setChecked(false);
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("user_entered_pin", "1234"));
        assertFalse(fingerprint.isChecked());
        assertNull(new FingerprintNonceStore(ServiceLocator.get(activity)).get());
        assertFalse(fingerprintPayments.isActive());
    }

    @Test
    public void fingerprintWithoutAPinCreatesThePinFirst() throws Exception {
        fingerprintDevice(true);
        PaymentPinServer.get().store("secret", null, null);
        FragmentActivity activity = start();
        CompoundButton fingerprint = activity.findViewById(R.id.pin_settings_fingerprint_switch);
        // With no PIN, the fingerprint switch first offers a dialog whose positive button reads
        // Create PIN.
        fingerprint.setChecked(true);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Create PIN", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // PIN 1111 is put on the server before the answer, and the same digits come back as the
        // entered PIN, so a single NUX result turns on both the PIN switch and the fingerprint
        // switch.
        PaymentPinServer.get().store("secret", "1111", "ACTIVE");
        PaymentPinParams nux = answer(activity, Activity.RESULT_OK, new Intent().putExtra("user_entered_pin", "1111"));
        assertEquals(PinAction.NUX, nux.pinAction);
        assertTrue(pinSwitch(activity).isChecked());
        assertTrue(fingerprint.isChecked());
        assertNotNull(new FingerprintNonceStore(ServiceLocator.get(activity)).get());
    }

    @Test
    public void wrongPinLeavesTheFingerprintOff() throws Exception {
        fingerprintDevice(true);
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        CompoundButton fingerprint = activity.findViewById(R.id.pin_settings_fingerprint_switch);
        fingerprint.setChecked(true);
        // 9999 does not match the stored 1234: the switch reverts, no nonce is saved and an error
        // dialog is shown.
        answer(activity, Activity.RESULT_OK, new Intent().putExtra("user_entered_pin", "9999"));
        assertFalse(fingerprint.isChecked());
        assertNull(new FingerprintNonceStore(ServiceLocator.get(activity)).get());
        assertNotNull(ShadowAlertDialog.getLatestDialog());
    }

    @Test
    public void noFingerprintOnTheDeviceKeepsTheSwitchOff() throws Exception {
        fingerprintDevice(false);
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        FragmentActivity activity = start();
        CompoundButton fingerprint = activity.findViewById(R.id.pin_settings_fingerprint_switch);
        fingerprint.setChecked(true);
        // Without an enrolled fingerprint, the switch is reverted at once, no PIN screen is
        // launched and a toast starting with No fingerprint is shown.
        assertFalse(fingerprint.isChecked());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("No fingerprint"));
    }

    @Test
    public void aLockedPinIsResetFromTheActionText() {
        // A LOCKED PIN shows the switch off; the action text leads to the RESET flow, and after
        // its OK result the switch is on.
        PaymentPinServer.get().store("secret", "1234", "LOCKED");
        FragmentActivity activity = start();
        assertFalse(pinSwitch(activity).isChecked());
        activity.findViewById(R.id.pin_settings_action).performClick();
        assertEquals(PinAction.RESET, answer(activity, Activity.RESULT_OK, new Intent()).pinAction);
        assertTrue(pinSwitch(activity).isChecked());
    }
}
