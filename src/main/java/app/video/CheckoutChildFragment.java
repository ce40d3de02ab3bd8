package app.video;

import com.facebook.payments.checkout.model.SimpleCheckoutData;

/**
 * A fragment that sits inside a checkout screen: the host hands it the launcher, the callback and
 * each new checkout data, and asks it to show its validation errors.
 */
public interface CheckoutChildFragment {
    String getFragmentTag();

    boolean isLoading();

    void setCheckoutData(SimpleCheckoutData data);

    void setActivityLauncher(PaymentsComponentCallback launcher);

    void setRowCallback(CheckoutRowCallback callback);

    void showValidationErrors();

    void onStepChanged(int step);
}
