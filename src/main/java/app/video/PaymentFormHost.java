/*
 * Contract for a payment form: refreshing, exposing its title, payment option, UI state and
 * validity, and receiving activity results and component data changes.
 */
package app.video;

import android.content.Intent;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

public interface PaymentFormHost {
    void refresh();

    String getTitle();

    PaymentOption getPaymentOption();

    CheckoutUiState getUiState();

    boolean isValid();

    void onActivityResult(int i, Intent intent);

    void onComponentDataChanged(PaymentMethodComponentData paymentMethodComponentData);
}
