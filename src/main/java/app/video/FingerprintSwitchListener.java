/*
 * Reacts to the fingerprint switch on the PIN settings screen. Turning it on checks that
 * fingerprint is enabled and available, then leads to PIN creation, PIN reset or PIN verification
 * depending on the PIN's state, all under request code 1005. Turning it off logs the disable step
 * and opens the fingerprint authentication dialog with removal prompt text and
 * FingerprintRemoveCallback as its listener. Each path that refuses the change calls
 * updateFingerprintToggle, so the switch goes back to match the fragment's state.
 */
package app.video;

import android.widget.CompoundButton;

import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;

public final class FingerprintSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PaymentPinSettingsV3Fragment fragment;

    public FingerprintSwitchListener(PaymentPinSettingsV3Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Touches on the switch are suspended before any branch runs, including the early returns
        // below.
        PaymentPinSettingsV3Fragment.suspendTouches(this.fragment, this.fragment.fingerprintSwitch);
        if (isChecked) {
            // When fingerprint is not enabled, the notice is shown and the toggle reset, and the
            // handler returns before the availability check below.
            if (!this.fragment.fingerprintEnabled) {
                PaymentPinNotifier.showNotice((PaymentPinNotifier) ServiceLocator.getInstance(4, 33565, this.fragment.services), R.string.fingerprint_unavailable_title, R.string.fingerprint_unavailable_message);
                PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
                return;
            }
            // The availability value is logged by name before branching, so every outcome,
            // including the unavailable ones, is recorded.
            Integer availability = ((FingerprintAvailabilityChecker) ServiceLocator.getInstance(0, 33587, this.fragment.services)).getAvailability((FingerprintNonceStore) ServiceLocator.getInstance(2, 33588, this.fragment.services));
            ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logAvailability(this.fragment.loggingSessionData, AvailabilityNames.nameOf(availability));
            // Values 0 and 1 both take the notice-and-reset path, values 2 and 3 take the same
            // PIN-based path, and any other value throws. For example, availability 3 with a
            // locked PIN launches the reset PIN activity with request 1005.
            switch (availability.intValue()) {
                case 0:
                case 1:
                    PaymentPinNotifier.showNotice((PaymentPinNotifier) ServiceLocator.getInstance(4, 33565, this.fragment.services), R.string.fingerprint_unavailable_title, R.string.fingerprint_unavailable_message);
                    PaymentPinSettingsV3Fragment.updateFingerprintToggle(this.fragment);
                    return;
                case 2:
                    // With no PIN set, a dialog asks the user to create one; its positive button
                    // uses PinSettingsV3ConfirmListener and its negative button uses
                    // PinSettingsV3ClearListener.
                    if (PaymentPinSettingsV3Fragment.isPinUnset(this.fragment)) {
                        AlertBuilder builder = new AlertBuilderImpl(this.fragment.themedContext);
                        builder.setTitle(R.string.fingerprint_needs_pin_title);
                        builder.setMessage(R.string.fingerprint_needs_pin_message);
                        builder.setPositiveButton(this.fragment.themedContext.getString(R.string.fingerprint_needs_pin_create), new PinSettingsV3ConfirmListener(this.fragment));
                        builder.setNegativeButton(this.fragment.themedContext.getString(R.string.fingerprint_needs_pin_not_now), new PinSettingsV3ClearListener(this.fragment));
                        builder.create().show();
                        return;
                    } else if (PaymentPinSettingsV3Fragment.isPinLocked(this.fragment)) {
                        PaymentPinSettingsV3Fragment.launchPinActivity(this.fragment, 1005, PinAction.RESET);
                        return;
                    } else {
                        PaymentPinSettingsV3Fragment.launchVerifyPinActivity(this.fragment, 1005, PinAction.VERIFY);
                        return;
                    }
                case 3:
                    if (PaymentPinSettingsV3Fragment.isPinUnset(this.fragment)) {
                        AlertBuilder builder = new AlertBuilderImpl(this.fragment.themedContext);
                        builder.setTitle(R.string.fingerprint_needs_pin_title);
                        builder.setMessage(R.string.fingerprint_needs_pin_message);
                        builder.setPositiveButton(this.fragment.themedContext.getString(R.string.fingerprint_needs_pin_create), new PinSettingsV3ConfirmListener(this.fragment));
                        builder.setNegativeButton(this.fragment.themedContext.getString(R.string.fingerprint_needs_pin_not_now), new PinSettingsV3ClearListener(this.fragment));
                        builder.create().show();
                        return;
                    } else if (PaymentPinSettingsV3Fragment.isPinLocked(this.fragment)) {
                        PaymentPinSettingsV3Fragment.launchPinActivity(this.fragment, 1005, PinAction.RESET);
                        return;
                    } else {
                        PaymentPinSettingsV3Fragment.launchVerifyPinActivity(this.fragment, 1005, PinAction.VERIFY);
                        return;
                    }
                default:
                    // Unexpected values fail fast with an AssertionError naming the value.
                    throw new AssertionError(StringUtils.format("Unknown Availability ", availability != null ? AvailabilityNames.nameOf(availability) : "null"));
            }
        } else {
            ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.fragment.services)).logEvent(this.fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.DELETE_FINGERPRINT, "disable_fingerprint_page");
            // The disable path builds AuthenticationParams carrying biometric prompt text from
            // string resources; checkNotNull rejects a missing title or description.
            PaymentAuthStateBuilder stateBuilder = new PaymentAuthStateBuilder();
            stateBuilder.loggingData = this.fragment.loggingSessionData;
            stateBuilder.itemType = PaymentItemType.PAYMENT_SETTINGS;
            stateBuilder.isAuthRequired = this.fragment.settingsParams.isAuthRequired;
            StringPairHolder promptText = new StringPairHolder();
            ModelUtils.checkNotNull(promptText.title = this.fragment.getString(2131890458), "title");
            ModelUtils.checkNotNull(promptText.description = this.fragment.getString(2131890457), "description");
            BioPromptContent content = new BioPromptContent(promptText);
            stateBuilder.bioPromptContent = content;
            AuthenticationParams params = new AuthenticationParams(stateBuilder);
            FingerprintRemoveCallback callback = new FingerprintRemoveCallback(this.fragment);
            ((FingerprintAuthDialogLauncher) ServiceLocator.getInstance(14, 33564, this.fragment.services)).launch(this.fragment.themedContext, params, true, callback, ((FragmentManagerProvider) this.fragment).provideFragmentManager(), "FingerprintAuthenticationV2DialogFragment");
        }
    }
}
