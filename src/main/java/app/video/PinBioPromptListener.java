package app.video;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.BioPromptContent;

/**
 * A PIN page as its flow host drives it: progress, content, errors and the biometric prompt.
 */
public interface PinBioPromptListener {
    void onPinError(int remainingAttempts, int errorCode, String message);

    void showGenericError();

    void showContent();

    void onServiceError(ServiceException serviceException, View view);

    void onHeaderTextChanged(String text);

    void playShakeAnimation();

    void showFingerprintIcon();

    void onBiometricPrompt(BioPromptContent content);

    void showProgress();

    boolean shouldSuppressError(ServiceException serviceException);
}
