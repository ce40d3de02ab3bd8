/*
 * Mutable authentication state. enabled is a boxed Boolean, so unlike the primitive active flag it
 * can also be null.
 */
package app.video;

import android.os.Bundle;

import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

public final class PaymentAuthState {
    public BioPromptContent bioPromptContent;
    public Boolean enabled;
    public Bundle extras;
    public PaymentsLoggingSessionData sessionData;
    public PaymentItemType paymentItemType;
    public boolean active;
}
