/*
 * Checks PinFlowHost against PaymentPinServer. Each test first stores an account password, a PIN
 * and a status on the server. The start helper commits a PinFlowHost for one PinAction into a new
 * activity. It then replaces the host's page and entry-clearing callback with recorders and loads
 * the current PIN. Outcomes are read from three places: whether the activity is finishing and what
 * result and intent it set, the error the page recorded, and the PIN state left on the server. The
 * tests cover verify with its countdown to a lock, a PIN removed elsewhere, delete with password,
 * the NUX fingerprint nonce, fingerprint entry, NUX, change, and delete.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The PIN flow: what the host sends to the PIN server for each action, and its error paths. */
@RunWith(RobolectricTestRunner.class)
public class PinFlowHostTest {
    /** Records what the host shows on its page. */
    static final class Page implements PinBioPromptListener {
        /**
         * The last ServiceException the host passed to onServiceError, read by attemptsLeft.
         */
        ServiceException error;
        /**
         * Incremented by the clearEntry lambda set in start, not by any method of this class.
         */
        int cleared;
        /**
         * The last biometric prompt content the host asked to show.
         */
        BioPromptContent prompt;

        public void onPinError(int remainingAttempts, int errorCode, String message) {
        }

        public void showGenericError() {
        }

        public void showContent() {
        }

        public void onServiceError(ServiceException serviceException, View view) {
            error = serviceException;
        }

        public void onHeaderTextChanged(String text) {
        }

        public void playShakeAnimation() {
        }

        public void showFingerprintIcon() {
        }

        public void onBiometricPrompt(BioPromptContent content) {
            prompt = content;
        }

        public void showProgress() {
        }

        /**
         * Returning false lets every service error reach onServiceError.
         */
        public boolean shouldSuppressError(ServiceException serviceException) {
            return false;
        }
    }

    private final Page page = new Page();
    /**
     * The activity of the most recent start call, read for its finishing state and result.
     */
    private Activity activity;

    /**
     * Builds the PIN params for the action and commits the host into a fresh activity. It then
     * swaps in the recorders and the PIN currently on the server.
     */
    private PinFlowHost start(PinAction action) {
        PinParamsFactory params = new PinParamsFactory(action);
        // The logging session data and the payment item type are both set before the params are
        // wrapped in PaymentPinParams.
        params.loggingSessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        params.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PinFlowHost flow = new PinFlowHost();
        Bundle args = new Bundle();
        args.putParcelable("payment_pin_params", new PaymentPinParams(params));
        flow.setArguments(args);
        // commitNow attaches the fragment synchronously, so the fields set below are assigned to
        // an attached fragment.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, flow).commitNow();
        flow.page = page;
        flow.clearEntry = () -> page.cleared++;
        // The PIN is read once here, so changes made on the server later do not update this field.
        flow.paymentPin = PaymentPinServer.get().fetchPin();
        activity = host;
        return flow;
    }

    /**
     * Reads the last recorded error, which must carry the WRONG_SECRET code. It then parses the
     * error data as JSON and returns remain_attempts_count. It needs page.error to be set, or it
     * throws.
     */
    private int attemptsLeft() throws Exception {
        ApiErrorResult result = (ApiErrorResult) page.error.result.getResultData();
        assertEquals(PaymentPinServer.WRONG_SECRET, result.getErrorCode());
        return RunnerFactory.getJsonParser().parse(result.getErrorData()).get("remain_attempts_count").asInt();
    }

    @Test
    public void verifiedPinIsReturned() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        // A correct PIN finishes the activity with RESULT_OK and the entered PIN under
        // "user_entered_pin".
        start(PinAction.VERIFY).onPinEntered("1234");
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("1234", shadowOf(activity).getResultIntent().getStringExtra("user_entered_pin"));
    }

    @Test
    public void wrongPinCountsDownAndLocks() throws Exception {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        PinFlowHost flow = start(PinAction.VERIFY);
        // The first wrong PIN leaves 4 attempts, clears the entry once, and keeps the flow open.
        flow.onPinEntered("0000");
        assertFalse(activity.isFinishing());
        assertEquals(4, attemptsLeft());
        assertEquals(1, page.cleared);
        for (int i = 0; i < 4; i++) {
            flow.onPinEntered("0000");
        }
        // Five wrong PINs in all count 4 down to 0, and the server marks the PIN LOCKED.
        assertEquals(0, attemptsLeft());
        assertEquals("LOCKED", PaymentPinServer.get().fetchPin().mFBPayPinStatus);
        // Cleared so the next attemptsLeft reads a fresh error and throws if none is recorded.
        page.error = null;
        flow.onPinEntered("1234");
        // Once locked, even the correct PIN is rejected with zero attempts left.
        assertEquals(0, attemptsLeft());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void pinDeletedElsewhereEndsTheFlow() throws Exception {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        start(PinAction.VERIFY);
        // A PIN update broadcast while the PIN still exists must leave the flow running.
        LocalBroadcastRegistry.getInstance(ServiceLocator.get(activity)).sendBroadcast("com.facebook.payments.auth.ACTION_PIN_UPDATED");
        // Ten rounds of a 20 ms sleep and a main looper idle give any background refetch time to
        // deliver its result.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse(activity.isFinishing());
        // Removes the PIN on the server, so the next update broadcast finds no PIN.
        PaymentPinServer.get().store("secret", null, null);
        LocalBroadcastRegistry.getInstance(ServiceLocator.get(activity)).sendBroadcast("com.facebook.payments.auth.ACTION_PIN_UPDATED");
        // Waits up to 50 rounds of 20 ms for the activity to finish.
        for (int i = 0; i < 50 && !activity.isFinishing(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    /** Records what the delete-with-password path does to its screen. */
    static final class Screen implements PinSettingsScreen {
        /**
         * The last error passed to handleServiceError.
         */
        ServiceException error;
        /**
         * Counts clearPinInput calls.
         */
        int cleared;

        public void clearPinInput() {
            cleared++;
        }

        public boolean handleServiceError(ServiceException serviceException, View view) {
            error = serviceException;
            // Reports each error as handled.
            return true;
        }

        public void hideLoading() {
        }

        public void setPasswordCallback(PinVerificationCallback callback) {
        }

        public void showLoading() {
        }

        public void showPinError(String text) {
        }
    }

    @Test
    public void deleteWithPasswordNeedsTheAccountPassword() {
        // The PIN is LOCKED, and this path is still expected to delete it when given the account
        // password.
        PaymentPinServer.get().store("secret", "1234", "LOCKED");
        PinFlowHost flow = start(PinAction.DELETE_WITH_PASSWORD);
        ServiceLocator locator = ServiceLocator.get(activity);
        PinDeleteWithPasswordFlow delete = new PinDeleteWithPasswordFlow(new PaymentServices(), CheckoutFeatureConfig.getInstance(locator), new PaymentsLogger(locator));
        delete.sessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
        delete.itemType = PaymentItemType.PAYMENT_SETTINGS;
        Screen screen = new Screen();
        // The submit listener joins the delete flow, the host and the recording screen.
        PinVerificationCallback submit = new PinDeleteWithPasswordSubmitListener(delete, flow, screen);
        // A wrong password clears the input once, records a WRONG_SECRET error and keeps the flow
        // open.
        submit.onPasswordSubmitted("guess");
        assertEquals(1, screen.cleared);
        assertEquals(PaymentPinServer.WRONG_SECRET, ((ApiErrorResult) screen.error.result.getResultData()).getErrorCode());
        assertFalse(activity.isFinishing());
        // The right password sets RESULT_OK and leaves the server with PaymentPin.EMPTY.
        submit.onPasswordSubmitted("secret");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(PaymentPin.EMPTY, PaymentPinServer.get().fetchPin());
    }

    /**
     * Builds a controller from the activity's locator and returns a callback for the
     * CREATE_FINGERPRINT step that reports to the recording page and to the host.
     */
    private NuxBioPromptCallback nuxCallback(PinFlowHost flow) {
        ServiceLocator locator = ServiceLocator.get(activity);
        PinFlowController controller = new PinFlowController();
        controller.logger = new PaymentsLogger(locator);
        controller.itemType = PaymentItemType.PAYMENT_SETTINGS;
        controller.nonceStore = new FingerprintNonceStore(locator);
        controller.services = new ScopedProvider(2, locator);
        return new NuxBioPromptCallback(controller, PaymentsFlowStep.CREATE_FINGERPRINT, page, flow);
    }

    @Test
    public void nuxNonceIsKeptAndTheFingerprintPromptShown() {
        PaymentPinServer.get().store("secret", null, null);
        NuxBioPromptCallback callback = nuxCallback(start(PinAction.NUX));
        // A successful result carrying "nonce-1" stores that nonce, shows the prompt titled
        // pin_nux_bio_title, and records no error.
        callback.onSuccess(new OperationResult(true, null, "nonce-1"));
        // A new FingerprintNonceStore on the same locator reads the nonce back.
        assertEquals("nonce-1", new FingerprintNonceStore(ServiceLocator.get(activity)).get());
        assertEquals(activity.getString(R.string.pin_nux_bio_title), page.prompt.title);
        assertNull(page.error);
    }

    @Test
    public void nuxNonceFailureGoesToThePage() {
        PaymentPinServer.get().store("secret", null, null);
        NuxBioPromptCallback callback = nuxCallback(start(PinAction.NUX));
        // A result that reports failure is recorded as API_ERROR.
        callback.onSuccess(new OperationResult(false, null, null));
        assertEquals(ErrorCategory.API_ERROR, page.error.errorCode);
        // A thrown IOException is recorded as NETWORK_ERROR; neither failure shows a prompt.
        callback.onFailure(new java.io.IOException("offline"));
        assertEquals(ErrorCategory.NETWORK_ERROR, page.error.errorCode);
        assertNull(page.prompt);
    }

    @Test
    public void fingerprintEntryReturnsItsNonceAndTurnsFingerprintOn() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        PinFlowHost flow = start(PinAction.VERIFY);
        ProgressController fingerprint = (ProgressController) ServiceLocator.get(33390, ServiceLocator.get(activity));
        // Turned off first, so the assert after entry shows that the entry turned it on.
        fingerprint.setActive(false);
        // The auth listener of a verify flow has no dialog title.
        PinEntryListener dialogListener = flow.getAuthListener();
        assertNull(dialogListener.getDialogTitle());
        // What this listener receives is returned as "user_entered_pin" and switches fingerprint
        // on.
        dialogListener.onPinEntered("nonce-7");
        assertTrue(fingerprint.isActive());
        assertEquals("nonce-7", shadowOf(activity).getResultIntent().getStringExtra("user_entered_pin"));
    }

    @Test
    public void nuxSetsANewPin() {
        PaymentPinServer.get().store("secret", null, null);
        // With no PIN on the server, NUX stores the entered PIN as ACTIVE and returns RESULT_OK.
        start(PinAction.NUX).onPinEntered("2468");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("ACTIVE", PaymentPinServer.get().fetchPin().mFBPayPinStatus);
    }

    @Test
    public void changeVerifiesTheOldPinFirst() throws Exception {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        PinFlowHost flow = start(PinAction.CHANGE);
        // Change first checks the old PIN; a wrong one leaves 4 attempts.
        flow.onPinEntered("9999");
        assertEquals(4, attemptsLeft());
        // The correct old PIN keeps the flow open for the new PIN.
        flow.onPinEntered("1234");
        assertFalse(activity.isFinishing());
        // The third entry becomes the new PIN and finishes the flow.
        flow.onPinEntered("5678");
        assertTrue(activity.isFinishing());
        PaymentPin pin = PaymentPinServer.get().fetchPin();
        // The test has no assertion after this call, so it passes unless verifying 5678 against
        // the stored PIN's id throws.
        PaymentPinServer.get().verifyPin((Long) pin.getId().get(), "5678");
    }

    @Test
    public void deleteNeedsThePin() {
        PaymentPinServer.get().store("secret", "1234", "ACTIVE");
        PinFlowHost flow = start(PinAction.DELETE);
        // A wrong PIN leaves the flow open.
        flow.onPinEntered("4321");
        assertFalse(activity.isFinishing());
        // The correct PIN deletes it, sets RESULT_OK with no result intent, and leaves the server
        // with PaymentPin.EMPTY.
        flow.onPinEntered("1234");
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertNull(shadowOf(activity).getResultIntent());
        assertEquals(PaymentPin.EMPTY, PaymentPinServer.get().fetchPin());
    }
}
