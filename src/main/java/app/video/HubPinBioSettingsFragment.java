/*
 * Specialises the PIN settings fragment for a hub screen. After either kind of PIN update it runs
 * the base handling, then restyles the extra, primary action, title and subtitle views with hub
 * colours and text. The host is found by checking the parent fragment first and the activity
 * second. The host is marked hub-styled and refreshed only when it is a FinishableHostAlt and this
 * fragment carries the tag "Hub_Pin_Bio_Fragment".
 */
package app.video;

import androidx.fragment.app.Fragment;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.settings.PaymentPinSettingsV3Fragment;
import androidx.core.content.ContextCompat;

public final class HubPinBioSettingsFragment extends PaymentPinSettingsV3Fragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.transactionhub.HubPinBioFragmentV1";

    /**
     * Returns null when neither the parent fragment nor the activity implements FinishableHostAlt,
     * so callers must check for null.
     */
    private FinishableHostAlt findHost() {
        Fragment parent = getParentFragment();
        if (parent instanceof FinishableHostAlt) {
            return (FinishableHostAlt) parent;
        }
        Object obj = getActivity();
        if (obj instanceof FinishableHostAlt) {
            return (FinishableHostAlt) (Object) getActivity();
        }
        return null;
    }

    @Override
    public final void showServiceError(ServiceException serviceException) {
        super.showServiceError(serviceException);
        findHost();
    }

    @Override
    public final void onFbpayPinUpdated(FbpayPin fbpayPin) {
        super.onFbpayPinUpdated(fbpayPin);
        applyHubStyling();
    }

    @Override
    public final void onPaymentPinUpdated(PaymentPin paymentPin) {
        super.onPaymentPinUpdated(paymentPin);
        applyHubStyling();
    }

    private void applyHubStyling() {
        FinishableHostAlt nuxHost = findHost();
        if (nuxHost != null && "Hub_Pin_Bio_Fragment".equals(getTag())) {
            nuxHost.hubStyled = true;
            FinishableHostAlt.refresh(nuxHost);
        }
        // The colour lookups need a Context, so restyling is skipped while the fragment is
        // detached.
        if (getContext() != null) {
            this.extraView.setText(2131897719);
            this.extraView.setVisibility(0);
            this.extraView.setTextColor(ContextCompat.getColor(getContext(), 2131099785));
            this.primaryActionView.setTextColor(ContextCompat.getColor(getContext(), 2131100050));
            this.titleView.setTextColor(ContextCompat.getColor(getContext(), 2131099785));
            this.subtitleView.setTextColor(ContextCompat.getColor(getContext(), 2131099785));
        }
    }
}
