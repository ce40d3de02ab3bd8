/*
 * Wraps any failure for display. It keeps a PaymentsApiException when a ClientErrorException is in
 * the cause chain, plus a default title and message. ContactInfoErrorDialogs and onFormError read
 * these fields.
 */
package app.video;

import android.content.res.Resources;

import com.facebook.http.protocol.ApiErrorResult;
import com.google.common.base.Preconditions;

public final class PaymentsException extends RuntimeException {
    public final PaymentsApiException mPaymentsApiException;
    public final String mDefaultErrorTitle;
    private final String mDefaultErrorMessage;

    public PaymentsException(Throwable cause, Resources res, String paymentRequestErrorTitle, String paymentRequestErrorMessage) {
        super(cause.getMessage(), cause);
        ClientErrorException clientException = (ClientErrorException) ThrowableHelper.findCause(cause, ClientErrorException.class);
        if (clientException != null) {
            this.mPaymentsApiException = new PaymentsApiException(clientException);
        } else {
            this.mPaymentsApiException = null;
        }
        // A null argument falls back to a string resource; onFormError always passes null for
        // both.
        this.mDefaultErrorMessage = paymentRequestErrorMessage == null ? res.getString(2131888981) : paymentRequestErrorMessage;
        this.mDefaultErrorTitle = paymentRequestErrorTitle == null ? res.getString(2131888982) : paymentRequestErrorTitle;
    }

    /**
     * Precedence: without an API exception, return the default message; otherwise return the
     * client error's description when it is non-null, else the user message from its error detail.
     * Example: an API error whose description is null yields getUserMessage of that detail.
     */
    public final String getErrorMessage() {
        PaymentsApiException apiException = this.mPaymentsApiException;
        if (apiException == null) {
            return this.mDefaultErrorMessage;
        }
        Throwable cause = ThrowableHelper.findCause(apiException, ClientErrorException.class);
        Preconditions.checkNotNull(cause);
        if (((ClientErrorException) cause).result.description != null) {
            cause = ThrowableHelper.findCause(apiException, ClientErrorException.class);
            Preconditions.checkNotNull(cause);
            return ((ClientErrorException) cause).result.description;
        }
        cause = ThrowableHelper.findCause(apiException, ClientErrorException.class);
        Preconditions.checkNotNull(cause);
        return ApiErrorResult.getUserMessage(((ClientErrorException) cause).getErrorInfo().getErrorDetail());
    }
}
