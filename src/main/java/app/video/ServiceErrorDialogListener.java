package app.video;

import android.content.DialogInterface;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The service error dialog of the PIN settings page: closing it leaves the page (RESULT_CANCELED).
 */
public final class ServiceErrorDialogListener extends DialogListenerBase {
    public final PaymentPinSettingsV2Fragment fragment;

    public ServiceErrorDialogListener(PaymentPinSettingsV2Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCancelled(DialogInterface dialogInterface) {
        new PinSettingsV2CloseListener(this.fragment).onPinSettingsClosed();
    }
}
