/*
 * Common base for payments network operations. It maps each subtype to a service method name,
 * queues the request through PaymentNetworkOperationHelper, converts the resulting future, and
 * wraps client errors in PaymentsApiException. toString returns the method name, which is how an
 * operation appears in error messages.
 */
package app.video;

import android.os.Parcelable;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public abstract class PaymentsNetworkOperationBase implements ResponseListener, RequestSpec {
    public static final String __redex_internal_original_name = "com.facebook.payments.common.UnrestrictedResultPaymentsNetworkOperation";
    private volatile CachedContactInfoLoader cachedLoader;
    public final PaymentNetworkOperationHelper networkHelper;
    public final Class resultType;

    public final String getMethodName() {
        // The checks run in order and the first match wins; any subtype not listed falls through
        // to checkout_charge.
        if (this instanceof GetPaymentMethodsInfoOperation) {
            return "get_payment_methods_Info";
        }
        if (this instanceof GetPhoneNumberContactInfoOperation) {
            return "get_phone_number_contact_info";
        }
        if (this instanceof GetEmailContactInfoOperation) {
            return "get_email_contact_info";
        }
        if (this instanceof ValidatePaymentCardBinOperation) {
            return "validate_payment_card_bin_number";
        }
        if (this instanceof CheckoutUpdateOperation) {
            return "checkout_update";
        }
        return "checkout_charge";
    }

    @Override
    public final void onStart(Object obj) {
    }

    @Override
    public final void onSuccess(Object obj) {
    }

    public PaymentsNetworkOperationBase(PaymentNetworkOperationHelper networkHelper, Class resultType) {
        this.networkHelper = networkHelper;
        this.resultType = resultType;
    }

    public final ListenableFuture executeRequest(Parcelable parameter) {
        PaymentNetworkOperationHelper networkHelper = this.networkHelper;
        ListenableFuture result = networkHelper.queueOperation(getClass().getSimpleName(), parameter, getMethodName());
        // A Parcelable result type takes the shared extractor; any other type gets a
        // ClassResultFunction for that class. The transform runs on the helper's service executor.
        Function extractor = Parcelable.class.isAssignableFrom(this.resultType) ? PaymentNetworkOperationHelper.RESULT_EXTRACTOR : new ClassResultFunction(this.resultType);
        return Futures.transform(result, extractor, networkHelper.serviceExecutor);
    }

    @Override
    public final Exception onError(Object obj, Exception e) {
        // Only a ClientErrorException is wrapped, tagged with this operation; every other
        // exception maps to null.
        if (e instanceof ClientErrorException) {
            e = new PaymentsApiException(this, (ClientErrorException) e);
        } else {
            e = null;
        }
        return e;
    }

    @Override
    public final String toString() {
        return getMethodName();
    }
}
