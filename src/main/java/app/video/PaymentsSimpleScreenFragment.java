/*
 * Hosts one payments simple screen and hands its content to a SimpleScreenManager chosen by the
 * type of the screen's extra data. onFragmentCreate builds a themed context, gets the
 * context-scoped manager provider and reads the screen params. It then picks the manager and logs
 * the start of the flow. onViewCreated sets up either the custom header or the standard title bar,
 * then gives the manager the callback and the content stub. onDestroy releases the manager, and
 * back presses are logged as cancels.
 */
package app.video;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.facebook.payments.simplescreen.model.PayoutSetupCompleteScreenExtraDataSpec;
import com.facebook.payments.simplescreen.model.SimpleScreenExtraData;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.base.Optional;

import java.util.Arrays;

public final class PaymentsSimpleScreenFragment extends BaseFragment implements BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.payments.simplescreen.PaymentsSimpleScreenFragment";
    public ContactInfoLogger logger;
    public SimpleScreenManager simpleScreenManager;
    public SimpleScreenManagerProvider managerProvider;
    public PaymentsSimpleScreenParams screenParams;
    private Context themedContext;
    /**
     * Built along with the fragment and handed to the manager in onViewCreated. Managers dispatch
     * actions through it, and it finishes the activity on BACK or SUCCESS.
     */
    private final PaymentsComponentCallback callback = new SimpleScreenCallbackHolder(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The inflater is cloned with the themed context so the layout takes the screen theme.
        // This needs onFragmentCreate to have run first.
        return layoutInflater.cloneInContext(this.themedContext).inflate(2132345578, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Lets the manager drop work tied to this screen; the PayPal consent manager, for example,
        // cancels its pending async calls here.
        this.simpleScreenManager.release();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // useCustomHeader selects the custom header view. Otherwise the footer view's standard
        // title bar is used.
        if (this.screenParams.useCustomHeader) {
            Optional optional = findOptionalViewById(2131370004);
            // The header view is optional in the layout. When it is absent, no title or back
            // listener is set up.
            if (optional != null && optional.isPresent()) {
                ((ScrollController) optional.get()).setVisibility(0);
                ScrollController scrollController = (ScrollController) optional.get();
                scrollController.setTitle(this.simpleScreenManager.getTitle());
                scrollController.setTitleGravity(17);
                Typeface typeface = Typeface.DEFAULT_BOLD;
                scrollController.titleTextView.setTypeface(typeface);
                scrollController.setNavIcon(2131231475);
                int color = getContext().getResources().getColor(2131099785);
                scrollController.titleTextView.setTextColor(color);
                scrollController.setOnBackClickListener(new BackClickListener(this));
            }
        } else {
            CheckoutFooterView checkoutFooterView = (CheckoutFooterView) findViewById(2131370007);
            checkoutFooterView.setVisibility(0);
            checkoutFooterView.setUp((ViewGroup) requireView(), new TitleBarNavListener(this), this.screenParams.getDecoratorParams().paymentsTitleBarStyle, this.screenParams.getDecoratorParams().paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            checkoutFooterView.setTitle(this.simpleScreenManager.getTitle(), this.screenParams.getDecoratorParams().paymentsTitleBarStyle);
            TitleBarButtonSpec titleBarButton = this.simpleScreenManager.getTitleBarButton();
            // Only managers that return a button get one. Its taps go to the manager's
            // navigateBack through TitleBarButtonClickListener.
            if (titleBarButton != null) {
                TitleBarContainer titleBarContainer = checkoutFooterView.titleBar;
                titleBarContainer.setButtons(Arrays.asList(new TitleBarButtonSpec[]{titleBarButton}));
                titleBarContainer.setButtonClickListener(new TitleBarButtonClickListener(this));
            }
        }
        SimpleScreenManager simpleScreenManager = this.simpleScreenManager;
        PaymentsComponentCallback paymentsComponentCallback = this.callback;
        // The callback is set before bindContent so the manager can dispatch actions as soon as
        // its views are wired.
        simpleScreenManager.setCallback(paymentsComponentCallback);
        simpleScreenManager.bindContent((ViewStub) findViewById(2131363346), this.screenParams.getLoggingSessionData(), this.screenParams.getExtraData(), this.screenParams.getPaymentItemType());
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // The themed context has to exist before the service lookup below and before onCreateView
        // inflates with it.
        this.themedContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        ServiceLocator serviceLocator = ServiceLocator.get(this.themedContext);
        this.logger = ContactInfoLogger.get(serviceLocator);
        // Context-scoped lookup of the manager provider
        SimpleScreenManagerProvider simpleScreenManagerProvider;
        // Locking on the provider class guards the shared static holder, so two fragments cannot
        // both create a provider at once.
        synchronized (SimpleScreenManagerProvider.class) {
            ScopeHolder scopeHolder = SimpleScreenManagerProvider.instanceHolder = ScopeHolder.getOrCreate(SimpleScreenManagerProvider.instanceHolder);
            ScopeHolder currentHolder;
            try {
                // A new provider is built only when the holder reports that this locator's scope
                // lacks one. Otherwise the stored value is reused.
                if (scopeHolder.needsCreate(serviceLocator)) {
                    InjectorContext injectorContext = (InjectorContext) SimpleScreenManagerProvider.instanceHolder.enterScope();
                    SimpleScreenManagerProvider.instanceHolder.value = new SimpleScreenManagerProvider(injectorContext);
                }
                currentHolder = SimpleScreenManagerProvider.instanceHolder;
                simpleScreenManagerProvider = (SimpleScreenManagerProvider) currentHolder.value;
            } catch (Throwable e) {
                SimpleScreenManagerProvider.instanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
        }
        this.managerProvider = simpleScreenManagerProvider;
        // The screen params must be in the arguments under "extra_screen_params", since every
        // later step reads them.
        this.screenParams = (PaymentsSimpleScreenParams) getArguments().getParcelable("extra_screen_params");
        SimpleScreenExtraData extraData = this.screenParams.getExtraData();
        // Consent data gets the PayPal consent manager and payout data gets the payout-complete
        // manager. Edit-PayPal data gets one of two edit managers, depending on a feature flag.
        if (extraData instanceof PayPalConsentScreenExtraData) {
            this.simpleScreenManager = (PayPalConsentScreenManager) ServiceLocator.getInstance(1, 33382, this.managerProvider.providers);
        } else if (extraData instanceof PayoutSetupCompleteScreenExtraDataSpec) {
            this.simpleScreenManager = (PayoutSetupCompleteScreenManager) ServiceLocator.getInstance(4, 33381, this.managerProvider.providers);
        } else if (extraData instanceof EditPayPalScreenExtraData) {
            this.simpleScreenManager = ((CheckoutFeatureConfig) ServiceLocator.getInstance(3, 33479, this.managerProvider.providers)).useNewEditPayPalScreen() ? (NewEditPayPalScreenManager) ServiceLocator.getInstance(2, 33449, this.managerProvider.providers) : (EditPayPalScreenManager) ServiceLocator.getInstance(0, 33441, this.managerProvider.providers);
        } else {
            // Any other extra data type, null included, stops creation with this exception.
            throw new UnsupportedOperationException("No manager found for " + extraData);
        }
        this.logger.logInitiated(this.screenParams.getLoggingSessionData(), this.screenParams.getPaymentItemType(), this.screenParams.getFlowStep(), null);
    }

    @Override
    public final boolean onBackPressed() {
        this.logger.logEvent(this.screenParams.getLoggingSessionData(), this.screenParams.getFlowStep(), "payflows_cancel");
        // Only logs the cancel event. Returning false leaves the back press to the default
        // handling.
        return false;
    }
}
