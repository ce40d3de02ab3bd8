/*
 * Implements the payment form callbacks by reaching into the activity's title bar controller and
 * spec. Submitting disables the footer button and readiness enables it, failures show a long
 * toast, and success returns RESULT_OK with the given intent and finishes.
 */
package app.video;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;

/**
 * Carries the contact info form's state to its activity: the title, the action button's
 * readiness, errors, and the result once saved.
 */
public final class ContactInfoFormListener implements PaymentFormCallbacks {
    public final ContactInfoFormActivity activity;

    public ContactInfoFormListener(ContactInfoFormActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubmitFailed(Throwable th) {
        // The button is enabled again first so the form can be submitted once more.
        setSubmitting(false);
        showError(th.getMessage());
    }

    @Override
    public void onSubmitSucceeded(Intent intent) {
        activity.setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }

    @Override
    public void setSubmitting(boolean submitting) {
        // The footer button and footer view can be null, so each is checked before use.
        if (activity.titleBarController.footerButton != null) {
            activity.titleBarController.footerButton.setEnabled(!submitting);
        }
    }

    @Override
    public void showError(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void updateTitle(String title) {
        CheckoutFooterView footerView = activity.titleBarController.footerView;
        if (footerView != null) {
            // The title is drawn in the title bar style from the form params' decorator.
            footerView.setTitle(title, activity.formParams.decoratorParams.paymentsTitleBarStyle);
        }
    }

    @Override
    public void setSubtitle(String subtitle) {
        CheckoutFooterView footerView = activity.titleBarController.footerView;
        if (footerView != null) {
            footerView.setSubtitle(subtitle);
        }
    }

    @Override
    public void setReadyState(boolean ready) {
        // The spec records readiness whether or not the button exists.
        activity.titleBarSpec.enabled = ready;
        if (activity.titleBarController.footerButton != null) {
            activity.titleBarController.footerButton.setEnabled(ready);
        }
    }
}
