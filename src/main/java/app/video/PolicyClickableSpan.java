/*
 * Opens the payment policies through the manager's policy helper when the policies link in the
 * consent text is tapped.
 */
package app.video;

import android.text.style.ClickableSpan;
import android.view.View;

import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;

/**
 * The policies link of the PayPal consent text.
 */
public final class PolicyClickableSpan extends ClickableSpan {
    public final PayPalConsentScreenManager manager;
    public final PayPalBillingAgreement billingAgreement;
    public final View content;

    public PolicyClickableSpan(PayPalConsentScreenManager manager, PayPalBillingAgreement billingAgreement, View content) {
        this.manager = manager;
        this.billingAgreement = billingAgreement;
        this.content = content;
    }

    @Override
    public void onClick(View view) {
        // The policies open with the context of the content view given at construction, not with
        // the view that was clicked.
        manager.paymentPolicyHelper.openPolicies(content.getContext());
    }
}
