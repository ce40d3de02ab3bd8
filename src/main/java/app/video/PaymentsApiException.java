/*
 * Runtime exception that wraps a ClientErrorException as its cause, with the operation optionally
 * named in the message.
 */
package app.video;

import com.facebook.common.stringformat.StringFormatUtil;
import com.google.common.base.Preconditions;

public final class PaymentsApiException extends RuntimeException {
    private PaymentsNetworkOperationBase mApiMethod;

    /**
     * Finds the ClientErrorException in this exception's cause chain and returns the summary of
     * its error. checkNotNull throws NullPointerException if none is found.
     */
    public final String getErrorSummary() {
        Throwable cause = ThrowableHelper.findCause(this, ClientErrorException.class);
        Preconditions.checkNotNull(cause);
        if (cause instanceof GraphQLFailure) {
            Throwable graphQLCause = ThrowableHelper.findCause(this, ClientErrorException.class);
            Preconditions.checkNotNull(graphQLCause);
            return ((GraphQLFailure) graphQLCause).error.summary;
        }
        Throwable clientCause = ThrowableHelper.findCause(this, ClientErrorException.class);
        Preconditions.checkNotNull(clientCause);
        return ((ClientErrorException) clientCause).result.summary;
    }

    public PaymentsApiException(ClientErrorException clientException) {
        super(clientException.getMessage(), clientException);
    }

    public PaymentsApiException(PaymentsNetworkOperationBase paymentsNetworkOperationBase, ClientErrorException clientException) {
        // Example: a CheckoutUpdateOperation, whose toString is its method name, gives
        // "checkout_update API Error: " followed by the client message.
        super(StringFormatUtil.formatStrLocaleSafe("%s API Error: %s", paymentsNetworkOperationBase, clientException.getMessage()), clientException);
        this.mApiMethod = paymentsNetworkOperationBase;
    }
}
