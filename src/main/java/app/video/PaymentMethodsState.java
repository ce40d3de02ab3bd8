/*
 * Mutable pairing of payment methods info with the product's client data.
 */
package app.video;

import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.picker.model.ProductCoreClientData;

public final class PaymentMethodsState {
    public ProductCoreClientData clientData;
    public PaymentMethodsInfo methodsInfo;
}
