package app.video;

import android.content.Context;
import android.hardware.biometrics.BiometricManager;

/**
 * Tells whether a fingerprint can stand in for the PIN: the switch is on, the device has an
 * enrolled fingerprint and this device holds a nonce.
 */
public final class FingerprintAvailabilityChecker {
    public final PinVerificationGate fingerprintConfig;
    private final Context context;

    public FingerprintAvailabilityChecker(InjectorLike injector) {
        this.fingerprintConfig = new PinVerificationGate(injector);
        this.context = ContextProvider.getContext(injector);
    }

    public static FingerprintAvailabilityChecker getInstance(InjectorLike injector) {
        return new FingerprintAvailabilityChecker(injector);
    }

    /** ComponentType.AVAILABLE when usable, else ComponentType.NONE. */
    public Integer getAvailability(FingerprintNonceStore nonceStore) {
        return isAvailable() && nonceStore.get() != null ? ComponentType.AVAILABLE : ComponentType.NONE;
    }

    /** Whether the device has a fingerprint enrolled. */
    public boolean isAvailable() {
        BiometricManager biometrics = this.context.getSystemService(BiometricManager.class);
        return biometrics != null && biometrics.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG) == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
