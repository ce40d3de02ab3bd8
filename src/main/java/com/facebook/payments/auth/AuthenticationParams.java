/*
 * Copies three values out of a PaymentAuthState into one immutable holder, so a fingerprint dialog
 * gets its prompt text, logging session and item type together.
 */
package com.facebook.payments.auth;

import app.video.PaymentAuthState;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/**
 * What a fingerprint dialog shows and logs under.
 */
public final class AuthenticationParams {
    public final BioPromptContent bioPromptContent;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentItemType paymentItemType;

    /**
     * Reads the state once; a null field in the state stays null here.
     */
    public AuthenticationParams(PaymentAuthState state) {
        this.bioPromptContent = state.bioPromptContent;
        this.loggingSessionData = state.sessionData;
        this.paymentItemType = state.paymentItemType;
    }
}
