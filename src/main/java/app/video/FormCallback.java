package app.video;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.payments.shipping.form.ShippingAddressActivity;

/**
 * What the shipping form tells its screen: a saved address closes the screen with it as the
 * result; errors are shown; title, subtitle and readiness go to the title bar.
 */
public final class FormCallback implements PaymentFormCallbacks {
    public final ShippingAddressActivity activity;

    public FormCallback(ShippingAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitFailed(Throwable th) {
        showError(String.valueOf(th.getMessage()));
    }

    @Override
    public void onSubmitSucceeded(Intent intent) {
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void setSubmitting(boolean submitting) {
        activity.addressController.footerView.footerButton.setEnabled(!submitting);
    }

    @Override
    public void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateTitle(String title) {
        activity.addressController.titleBar.setTitle(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        activity.addressController.footerView.setSubtitle(subtitle);
    }

    @Override
    public void setReadyState(boolean ready) {
        activity.addressController.footerView.footerButton.setEnabled(ready);
    }
}
