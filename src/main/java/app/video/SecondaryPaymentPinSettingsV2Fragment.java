package app.video;

import com.facebook.payments.auth.settings.PaymentPinSettingsV2Fragment;

/**
 * The PIN settings page in its second placement: its own layout and delete dialog, which cannot
 * be dismissed by touching outside it.
 */
public final class SecondaryPaymentPinSettingsV2Fragment extends PaymentPinSettingsV2Fragment {
}
