/*
 * Fills the PayPal consent simple screen. bindContent inflates the consent layout into the given
 * stub and shows the agreement's consent text. It adds a policy sentence whose placeholder becomes
 * a clickable link, and a consent button wired to a click listener. The hosting fragment sets the
 * callback before calling bindContent. release cancels pending work on the async coordinator.
 * navigateBack is not supported and throws.
 */
package app.video;

import android.content.res.Resources;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.inject.ContextScoped;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Preconditions;

@ContextScoped
public final class PayPalConsentScreenManager implements SimpleScreenManager {
    public static ScopeHolder instanceHolder;
    /**
     * Set by the hosting fragment through setCallback before bindContent runs.
     */
    public PaymentsComponentCallback callback;
    public final Resources resources;
    public final AsyncCoordinator asyncCoordinator;
    public final ContactInfoLogger logger;
    public final PaymentPolicyHelper paymentPolicyHelper;
    public final PayPalConsentHelper payPalConsentHelper;

    public PayPalConsentScreenManager(InjectorContext injectorContext) {
        this.resources = ResourcesProvider.getResources(injectorContext);
        this.asyncCoordinator = AsyncCoordinator.getInstance(injectorContext);
        this.logger = ContactInfoLogger.get(injectorContext);
        CheckoutFeatureConfig.getInstance(injectorContext);
        this.paymentPolicyHelper = new PaymentPolicyHelper(injectorContext);
        this.payPalConsentHelper = new PayPalConsentHelper(injectorContext);
    }

    @Override
    public final void release() {
        // The fragment calls this from onDestroy, so pending async work is cancelled when the
        // screen goes away.
        this.asyncCoordinator.cancelAll();
    }

    @Override
    public final void navigateBack() {
        // Any call to navigateBack throws. This screen returns no title-bar button, so the
        // fragment wires no button listener that would call it.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setCallback(PaymentsComponentCallback paymentsComponentCallback) {
        this.callback = paymentsComponentCallback;
    }

    @Override
    public final String getTitle() {
        return this.resources.getString(2131894892);
    }

    @Override
    public final TitleBarButtonSpec getTitleBarButton() {
        return null;
    }

    @Override
    public final void bindContent(ViewStub viewStub, PaymentsLoggingSessionData paymentsLoggingSessionData, SimpleScreenExtraData simpleScreenExtraData, PaymentItemType paymentItemType) {
        // The cast relies on the fragment picking this manager only for
        // PayPalConsentScreenExtraData. Any other data type would throw a ClassCastException.
        PayPalConsentScreenExtraData payPalConsentScreenExtraData = (PayPalConsentScreenExtraData) simpleScreenExtraData;
        viewStub.setLayoutResource(2132346449);
        View inflate = viewStub.inflate();
        PayPalBillingAgreement payPalBillingAgreement = payPalConsentScreenExtraData.billingAgreement;
        // Only agreements with isCibConversionNeeded set may reach this screen. Any other
        // agreement makes checkArgument throw an IllegalArgumentException.
        Preconditions.checkArgument(payPalBillingAgreement.isCibConversionNeeded);
        ((TextView) inflate.requireViewById(2131363303)).setText(payPalBillingAgreement.cibConsentText);
        TextView textView = (TextView) inflate.requireViewById(2131363302);
        PolicyClickableSpan policyClickableSpan = new PolicyClickableSpan(this, payPalBillingAgreement, inflate);
        Resources resources = this.resources;
        SpannableTextBuilder spannableTextBuilder = new SpannableTextBuilder(resources);
        spannableTextBuilder.append(resources.getString(2131894889));
        // The [[paypal_policies]] placeholder in the sentence is replaced by the policy label,
        // which carries the clickable span.
        spannableTextBuilder.replace("[[paypal_policies]]", resources.getString(2131894888), policyClickableSpan, 33);
        // Without LinkMovementMethod, taps on the clickable span would not reach it and the policy
        // link would not respond.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableTextBuilder.build());
        PayPalConsentButton payPalConsentButton = (PayPalConsentButton) inflate.requireViewById(2131363277);
        CharSequence charSequence = payPalConsentScreenExtraData.buttonText;
        // A null button text in the extra data falls back to a default string resource.
        if (charSequence == null) {
            charSequence = payPalConsentButton.getResources().getString(2131894886);
        }
        // Puts the button in its idle state: transformed text at full opacity, spinner hidden,
        // view reset and enabled.
        payPalConsentButton.textView.setText(payPalConsentButton.transformationMethod.getTransformation(charSequence, payPalConsentButton.textView));
        payPalConsentButton.textView.setAlpha(1.0f);
        payPalConsentButton.spinner.setVisibility(8);
        payPalConsentButton.resetView();
        payPalConsentButton.setEnabled(true);
        // The listener receives this manager along with the session data, agreement, button and
        // item type it uses when tapped.
        payPalConsentButton.setOnClickListener(new ConsentButtonClickListener(this, paymentsLoggingSessionData, payPalBillingAgreement, payPalConsentButton, paymentItemType));
    }
}
