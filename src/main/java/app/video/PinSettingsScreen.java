/*
 * Screen contract that the PIN delete handlers drive. On failure they clear input, hide loading
 * and pass the service error to handleServiceError; setPasswordCallback attaches a password
 * listener.
 */
package app.video;

import android.view.View;

import com.facebook.fbservice.service.ServiceException;

public interface PinSettingsScreen extends ScreenBackHandler {
    void clearPinInput();

    /**
     * The delete handlers shown pass a null view.
     */
    boolean handleServiceError(ServiceException serviceException, View view);

    void hideLoading();

    void setPasswordCallback(PinVerificationCallback pinVerificationCallback);

    void showLoading();

    void showPinError(String str);
}
