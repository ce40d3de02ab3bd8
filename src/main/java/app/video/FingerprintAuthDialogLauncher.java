/*
 * Builds a system BiometricPrompt from the params and the listener and starts it at once, with its
 * callbacks on the main executor. The listener only ever hears onPinEntered or onCancel. A
 * fingerprint that is not recognised calls nothing here, and the prompt stays open for another
 * try.
 */
package app.video;

import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;

import androidx.fragment.app.FragmentManager;

import com.facebook.payments.auth.AuthenticationParams;

/**
 * Asks for the fingerprint in place of the PIN. A recognised fingerprint enters this device's
 * nonce as the PIN; a cancel or an error cancels.
 */
public final class FingerprintAuthDialogLauncher {
    private final FingerprintNonceStore nonceStore;

    public FingerprintAuthDialogLauncher(InjectorLike injector) {
        this.nonceStore = new FingerprintNonceStore(injector);
    }

    public void show(Context context, AuthenticationParams params, boolean forRemoval, PinEntryListener listener, FragmentManager fragmentManager, String tag) {
        // The title comes from the bio prompt content when there is any, else from the listener.
        // When both are null, the platform's fingerprint icon description is used.
        String title = params.bioPromptContent != null ? params.bioPromptContent.title : listener.getDialogTitle();
        BiometricPrompt.Builder builder = new BiometricPrompt.Builder(context)
                .setTitle(title != null ? title : context.getString(android.R.string.fingerprint_icon_content_description))
                .setNegativeButton(context.getString(android.R.string.cancel), context.getMainExecutor(), (dialog, which) -> listener.onCancel());
        // Without bio prompt content the prompt shows only its title and the cancel button.
        if (params.bioPromptContent != null) {
            builder.setDescription(params.bioPromptContent.description);
        }
        builder.build().authenticate(new CancellationSignal(), context.getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                // The stored nonce is handed over as the PIN, and it is null when the store holds
                // none.
                listener.onPinEntered(nonceStore.get());
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence message) {
                // The user dismissing the prompt also arrives as an error, so every error maps to
                // cancel.
                listener.onCancel();
            }
        });
    }
}
