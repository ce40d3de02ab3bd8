/*
 * Builds the card form fragment and stores the form params in the fragment's arguments. It returns
 * a TicketingProgressController when a feature flag is on and the item is NMOR event ticketing,
 * and a DefaultCardFormFragment otherwise.
 */
package app.video;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

public final class CardFormFragmentFactory {
    private final CheckoutFeatureConfig featureConfig;

    public CardFormFragmentFactory(InjectorContext injector) {
        this.featureConfig = CheckoutFeatureConfig.getInstance(injector);
    }

    public final BaseFragment createFragment(CardFormCommonParams params) {
        DefaultCardFormFragment fragment;
        // Both conditions must hold, so ticketing items also get the default fragment while the
        // flag is off.
        if (((GatekeeperStore3) this.featureConfig.experimentReader).isEnabled(284610303889510L) && (PaymentItemType.NMOR_EVENT_TICKETING == params.paymentItemType)) {
            fragment = new TicketingProgressController();
        } else {
            fragment = new DefaultCardFormFragment();
        }
        // The params go in under "card_form_params", and the fragment reads them back from its
        // arguments.
        Bundle args = new Bundle();
        args.putParcelable("card_form_params", params);
        ((Fragment) fragment).setArguments(args);
        return fragment;
    }
}
