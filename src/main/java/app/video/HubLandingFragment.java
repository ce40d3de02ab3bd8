/*
 * Runs the transaction hub landing screen. onFragmentCreate reads the logging session from the
 * arguments and builds the themed injection context. onViewCreated binds the views, the option
 * sheet and the child fragments. onActivityCreated wires the title bar and starts the first fetch.
 * fetchHubData sends a GraphQL query, maps the result with HubDataMapper and hands it to an async
 * coordinator under one loader key. Launched card and billing screens return through
 * onActivityResult, where request codes 2 to 6 trigger a refetch on RESULT_OK. onDestroy cancels
 * all pending loads.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLAllPaymentTypeFields;
import com.facebook.graphql.query.GQSQStringShape0S0000000_0;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.simplescreen.PaymentsSimpleScreenActivity;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import android.widget.TextView;

public final class HubLandingFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.transactionhub.HubLandingFragment";
    public View topView;
    public View bottomView;
    public NestedScrollView scrollView;
    public HubSheetHolder optionsSheet;
    public ScopedProvider injectionContext;
    public PaymentsLoggingSessionData loggingSessionData;
    public NewCreditCardOption newCreditCardOption;
    public FooterView footerView;
    public KeyboardHost keyboardHost;
    public HubTitleBar titleBar;
    public HubStateView firstSectionView;
    public HubStateView secondSectionView;
    public HubStateView thirdSectionView;
    public HubStateView fourthSectionView;
    public ClearErrorHost clearErrorHost;
    public TextView actionTextView;
    /**
     * Set once in onViewCreated from the feature config. It records whether the payment methods
     * child fragment was added.
     */
    public boolean paymentMethodsFragmentEnabled;
    private Context themedContext;
    public boolean hasLoaded = false;
    /**
     * Built with this fragment so that row click listeners can reach it later through
     * stateMachine.fragment, including its injection context, session data and option sheet.
     */
    public final StateMachine stateMachine = new StateMachine(this);
    /**
     * Handed to the HubSheetHolder in onViewCreated, so the bottom sheet reports its choices back
     * through this listener.
     */
    private final DialogListener dialogListener = new DialogListener(this);

    /**
     * Static and called with the fragment explicitly, both for the first load (bundle is the saved
     * state) and for refetches after an activity result (bundle is null). Every service lookup
     * depends on injectionContext, so this must not run before onFragmentCreate.
     */
    public static void fetchHubData(HubLandingFragment hubLandingFragment, Bundle bundle) {
        ProviderHolderFour providerHolderFour = (ProviderHolderFour) ServiceLocator.getInstance(0, 33520, hubLandingFragment.injectionContext);
        // Pairs the fragment with the bundle so that HubLoadCallback can reach both when the load
        // completes.
        CheckoutStateBundle checkoutStateBundle = new CheckoutStateBundle(hubLandingFragment, bundle);
        GQSQStringShape0S0000000_0 query = new GQSQStringShape0S0000000_0(804);
        GQLCallInputCInputShape1S0000000 firstInput = new GQLCallInputCInputShape1S0000000(351);
        firstInput.A0F(3, 15);
        query.A0H(firstInput, 9);
        GQLCallInputCInputShape1S0000000 secondInput = new GQLCallInputCInputShape1S0000000(265);
        secondInput.A0G(GraphQLAllPaymentTypeFields.A00(ComponentType.PAYMENT_TYPES), 105);
        query.A0H(secondInput, 14);
        query.A0K(true, 41);
        GraphQLRequest request = GraphQLRequest.create(query);
        // Futures.transform runs HubDataMapper on the looked-up executor only after the request
        // future succeeds. A failed request passes its failure straight through to the callback
        // without calling the mapper.
        ListenableFuture transform = Futures.transform(((GraphQlExecutor) ServiceLocator.getInstance(1, 33775, providerHolderFour.provider)).execute(request), new HubDataMapper(providerHolderFour),
                (Executor) ServiceLocator.getInstance(0, 34297, providerHolderFour.provider));
        // A single key is used for the hub load, so a refetch reuses the same slot on the
        // coordinator.
        LoaderKey loaderKey = LoaderKey.HUB_LANDING_LOADER;
        ((AsyncCoordinator) ServiceLocator.getInstance(2, 33028, providerHolderFour.provider)).submit(loaderKey, transform, new HubLoadCallback(checkoutStateBundle));
        // The loading UI is applied only while the coordinator still reports the key as loading.
        // It clears any shown error, hides the scroll view with View.GONE (8) and logs the fetch
        // start. If the coordinator no longer reports it as loading right after submit, none of
        // this runs.
        if (((AsyncCoordinator) ServiceLocator.getInstance(2, 33028, providerHolderFour.provider)).isLoading(loaderKey)) {
            HubLandingFragment loadingFragment = checkoutStateBundle.fragment;
            loadingFragment.clearErrorHost.clearError();
            loadingFragment.scrollView.setVisibility(8);
            HubLandingFragment loggingFragment = checkoutStateBundle.fragment;
            ((ContactInfoLogger) ServiceLocator.getInstance(2, 33534, loggingFragment.injectionContext)).logEvent(loggingFragment.loggingSessionData, PaymentsFlowStep.HUB_LANDING_FETCH, "payflows_api_init");
        }
    }

    /**
     * Opens the card form in edit mode for a card row, with request code 2. Nothing happens unless
     * the row has component data and the fragment already holds a newCreditCardOption.
     * checkNotNull throws if the fragment has no context, which is the case while it is detached.
     */
    public static void openUpdateCardForm(HubLandingFragment hubLandingFragment, OptionItem optionItem) {
        Preconditions.checkNotNull(hubLandingFragment.getContext());
        PaymentMethodComponentData componentData = optionItem.componentData;
        if (componentData != null && hubLandingFragment.newCreditCardOption != null) {
            Context context = hubLandingFragment.getContext();
            PaymentsLoggingSessionData paymentsLoggingSessionData = hubLandingFragment.loggingSessionData;
            NewCreditCardOption option = hubLandingFragment.newCreditCardOption;
            String flowName = PaymentsFlowName.FBPAY_HUB.mValue;
            CardFormAnalyticsParamsBuilder analyticsBuilder = new CardFormAnalyticsParamsBuilder(flowName, paymentsLoggingSessionData);
            // Marks analytics as an update rather than an add. The add flow in the row click
            // listener sets ADD_CARD instead.
            analyticsBuilder.flowStep = PaymentsFlowStep.UPDATE_CARD;
            CardFormAnalyticsParams analyticsParams = new CardFormAnalyticsParams(analyticsBuilder);
            CardFormStyleParamsBuilder styleBuilder = new CardFormStyleParamsBuilder();
            styleBuilder.decoratorParams = DecoratorDefaults.defaultParams();
            styleBuilder.isEditable = true;
            styleBuilder.isFirstRun = true;
            CardFormStyleParams styleParams = new CardFormStyleParams(styleBuilder);
            CardFormStyle style = CardFormStyle.TXN_HUB;
            PaymentItemType paymentItemType = PaymentItemType.FBPAY_HUB;
            CardFormCommonParamsBuilder commonBuilder = new CardFormCommonParamsBuilder(style, analyticsParams, paymentItemType);
            // Callers must pass a card row, because the component payload is cast to CreditCard
            // and set as the card being edited.
            CreditCard creditCard = (CreditCard) componentData.A01;
            commonBuilder.creditCard = creditCard;
            commonBuilder.styleParams = styleParams;
            Country country = creditCard.getBillingCountry();
            // A card with no billing country falls back to Country.A00, so the form always
            // receives a non-null country.
            commonBuilder.country = country == null ? Country.A00 : country;
            commonBuilder.option = option;
            // onActivityResult matches request code 2 and refetches the hub when the form returns
            // RESULT_OK.
            hubLandingFragment.startActivityForResult(CardFormActivity.createIntent(context, new CardFormCommonParams(commonBuilder)), 2);
        }
    }

    /**
     * Opens a modal simple screen for editing the row's billing agreement, with request code 3.
     * Rows without component data are ignored.
     */
    public static void openEditPayPal(HubLandingFragment hubLandingFragment, OptionItem optionItem) {
        Preconditions.checkNotNull(hubLandingFragment.getContext());
        PaymentMethodComponentData componentData = optionItem.componentData;
        if (componentData != null) {
            Context context = hubLandingFragment.getContext();
            PaymentsLoggingSessionData paymentsLoggingSessionData = hubLandingFragment.loggingSessionData;
            PaymentItemType paymentItemType = PaymentItemType.FBPAY_HUB;
            PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.EDIT_PAYPAL;
            PayPalBillingAgreement payPalBillingAgreement = (PayPalBillingAgreement) componentData.A01;
            EditPayPalScreenExtraDataBuilder extraDataBuilder = new EditPayPalScreenExtraDataBuilder();
            extraDataBuilder.billingAgreement = payPalBillingAgreement;
            ModelUtils.checkNotNull(payPalBillingAgreement, "paypal_billing_agreement");
            // The builder tracks which fields were explicitly set by name, so each assignment is
            // paired with adding its field name.
            extraDataBuilder.explicitlySetFields.add("paypal_billing_agreement");
            PaymentsSimpleScreenParamsBuilder paramsBuilder = PaymentsSimpleScreenParams.newBuilder(paymentItemType, paymentsFlowStep, paymentsLoggingSessionData, new EditPayPalScreenExtraData(extraDataBuilder));
            ModelUtils.checkNotNull(paramsBuilder.decoratorParams = DecoratorDefaults.defaultParams(), "paymentsDecoratorParams");
            paramsBuilder.explicitlySetFields.add("paymentsDecoratorParams");
            paramsBuilder.isModal = true;
            PaymentsSimpleScreenParams screenParams = new PaymentsSimpleScreenParams(paramsBuilder);
            Preconditions.checkNotNull(context);
            Intent intent = new Intent(context, PaymentsSimpleScreenActivity.class);
            intent.putExtra("extra_screen_params", screenParams);
            // onActivityResult matches request code 3 and refetches the hub on RESULT_OK.
            hubLandingFragment.startActivityForResult(intent, 3);
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with the themed context from onFragmentCreate makes the layout
        // resolve its attributes against that theme. The view is not attached to the root here,
        // because the fragment manager attaches it.
        return layoutInflater.cloneInContext(this.themedContext).inflate(2132345569, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        ((AsyncCoordinator) ServiceLocator.getInstance(2, 33028, ((ProviderHolderFour) ServiceLocator.getInstance(0, 33520, this.injectionContext)).provider)).cancelAll();
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // Codes 2 and 3 come from this class, and codes 4 to 6 come from HubRowClickListener. For
        // any of them, RESULT_OK (-1) reloads the hub with a null bundle. Other result codes do
        // nothing and are not passed to super. Unknown request codes go to super.
        switch (i) {
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                if (i2 == -1) {
                    fetchHubData(this, null);
                    return;
                }
                return;
            default:
                super.onActivityResult(i, i2, intent);
                return;
        }
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        ScrollController scrollController = (ScrollController) findViewById(2131370004);
        ((ActionBarController) ServiceLocator.getInstance(1, 33102, this.injectionContext)).setTitle(scrollController, 2131897632, this);
        HubTitleBar hubTitleBar = this.titleBar;
        // The title bar gets its listener and session data before the first fetch starts.
        hubTitleBar.listener = new HubTitleBarListener(this);
        hubTitleBar.sessionData = this.loggingSessionData;
        // The first load passes the saved-state bundle. Later refetches pass null.
        fetchHubData(this, bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The Android lifecycle runs onViewCreated before onActivityCreated. So these views, which
        // fetchHubData and onActivityCreated use, are already bound when the first fetch runs.
        this.scrollView = (NestedScrollView) findViewById(2131368817);
        this.titleBar = (HubTitleBar) findViewById(2131366426);
        this.clearErrorHost = (ClearErrorHost) findViewById(2131364615);
        this.keyboardHost = (KeyboardHost) findViewById(2131362685);
        this.actionTextView = (TextView) findViewById(2131370001);
        this.footerView = (FooterView) findViewById(2131364614);
        // HubRowClickListener shows this sheet for card and billing rows when the sheet feature is
        // enabled.
        this.optionsSheet = new HubSheetHolder(getContext(), this.dialogListener);
        CheckoutFeatureConfig checkoutFeatureConfig = (CheckoutFeatureConfig) ServiceLocator.getInstance(6, 33479, this.injectionContext);
        // Both checks must pass. The mobile config boolean defaults to false when it is unset.
        this.paymentMethodsFragmentEnabled = checkoutFeatureConfig.isEnabled() && checkoutFeatureConfig.mobileConfig.getBoolean(775, false);
        if (this.paymentMethodsFragmentEnabled) {
            Bundle styleArguments = new Bundle();
            // The payment methods fragment receives only a style resource as its argument, and it
            // is added only when the flag is on.
            styleArguments.putInt("STYLE_RES", 2132541753);
            Fragment paymentMethodsFragment = new PaymentMethodsFragment();
            paymentMethodsFragment.setArguments(styleArguments);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(2131368912, paymentMethodsFragment, "FbPayPaymentMethodsFragment");
            transaction.commit();
        }
        PaymentsLoggingSessionData paymentsLoggingSessionData = this.loggingSessionData;
        Bundle sessionArguments = new Bundle();
        // The send/request fragment is always added. It gets the session data under the same key
        // that onFragmentCreate reads from this fragment's arguments.
        sessionArguments.putParcelable("payments_logging_session_data", paymentsLoggingSessionData);
        Fragment p2pSendRequestFragment = new P2pSendRequestFragment();
        p2pSendRequestFragment.setArguments(sessionArguments);
        FragmentTransaction p2pTransaction = getChildFragmentManager().beginTransaction();
        p2pTransaction.add(2131364810, p2pSendRequestFragment, "FbPayP2pSendRequestFragment");
        p2pTransaction.commit();
        FooterView footer = this.footerView;
        footer.primaryButton.setOnClickListener(new HubFinishClickListener(this));
        // The secondary button's listener keeps the bundle passed to this call.
        this.footerView.secondaryButton.setOnClickListener(new HubRetryClickListener(this, bundle));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Preconditions.checkNotNull(getContext());
        // getArguments() must be non-null and must carry the session data, because fetches and
        // logging later read loggingSessionData.
        this.loggingSessionData = (PaymentsLoggingSessionData) getArguments().getParcelable("payments_logging_session_data");
        this.themedContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542161);
        // Built from the themed context. Every ServiceLocator lookup in this class goes
        // through it, so nothing that injects can run before this line.
        this.injectionContext = new ScopedProvider(7, ServiceLocator.get(this.themedContext));
    }
}
