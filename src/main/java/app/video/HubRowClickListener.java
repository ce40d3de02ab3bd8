/*
 * Handles taps on a hub row. It finds the tapped OptionItem by adapter position in the row state's
 * options and switches on its type: navigation or a transaction detail, stars history, game
 * balance, a card or billing-agreement edit (direct or via the bottom sheet), adding a card, or
 * adding a billing agreement through a web view. Types 4, 7 and 8 fall through to one
 * startActivityForResult call with request codes 4, 5 and 6. On RESULT_OK,
 * HubLandingFragment.onActivityResult turns these into a refetch. The other branches start
 * activities without a result, or return. A click does nothing while the row state has no state
 * machine.
 */
package app.video;

import com.facebook.content.SecureContextHelper;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormStyle;
import com.facebook.payments.paymentmethods.cardform.CardFormStyleParams;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPayPalOption;
import com.facebook.payments.picker.PickerScreenActivity;
import com.facebook.payments.picker.model.PickerScreenAnalyticsParams;
import com.facebook.payments.picker.model.PickerScreenCommonConfig;
import com.facebook.payments.picker.model.PickerScreenStyle;
import com.facebook.payments.picker.model.PickerScreenStyleParams;
import com.facebook.payments.transactionhub.gamebalancedetails.HubGameBalanceDetailActivity;
import com.facebook.payments.transactionhub.starshistory.picker.FbPayStarsHistoryPickerScreenConfig;
import com.facebook.payments.transactionhub.transactiondetails.HubTransactionDetailActivity;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarTitleStyle;
import com.facebook.payments.webview.PaymentsWebViewActivity;
import com.facebook.payments.webview.model.PaymentsWebViewParams;

public final class HubRowClickListener implements View.OnClickListener {
    /**
     * Supplies both the options list and the state machine that leads to the hosting fragment.
     */
    public final HubRowState rowState;
    /**
     * Read at click time rather than at bind time, so the lookup uses the holder's current adapter
     * position.
     */
    public final RecyclerItemViewHolder viewHolder;

    public HubRowClickListener(HubRowState hubRowState, RecyclerItemViewHolder recyclerItemViewHolder) {
        this.rowState = hubRowState;
        this.viewHolder = recyclerItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        HubRowState hubRowState = this.rowState;
        StateMachine stateMachine = hubRowState.instanceStateMachine;
        // When instanceStateMachine is null, the click is ignored entirely.
        if (stateMachine != null) {
            // The option is looked up by the view holder's adapter position. The holder must be
            // a RecyclerView.ViewHolder, and its position must be present in options.
            OptionItem optionItem = (OptionItem) hubRowState.options.get(this.viewHolder.getAdapterPosition());
            // Only the branches that break out of the switch assign intent and requestCode: type 4
            // gives 4, type 7 gives 5 and type 8 gives 6. Every other path returns, so the launch
            // after the switch always has both values set.
            Intent intent;
            int requestCode;
            switch (optionItem.type) {
                case 1:
                    {
                        // A navigable type 1 row goes to HubNavigator with a URI built from its
                        // urlPath and the session data. Otherwise the transaction detail screen
                        // opens with the row and transaction IDs.
                        if (optionItem.isNavigable) {
                            String uri = HubNavigator.buildUri(optionItem.urlPath, stateMachine.fragment.loggingSessionData);
                            HubLandingFragment hubLandingFragment = stateMachine.fragment;
                            ((HubNavigator) ServiceLocator.getInstance(5, 33384, hubLandingFragment.injectionContext)).navigate(hubLandingFragment.getContext(), uri);
                            return;
                        }
                        SecureContextHelper launcher = new SecureContextHelper();
                        Context context = stateMachine.fragment.getContext();
                        PaymentsLoggingSessionData sessionData = stateMachine.fragment.loggingSessionData;
                        String rowId = optionItem.rowId;
                        String transactionId = optionItem.transactionId;
                        Intent detailIntent = new Intent(context, HubTransactionDetailActivity.class);
                        detailIntent.putExtra("payments_logging_session_data", sessionData);
                        detailIntent.putExtra("row_id", rowId);
                        detailIntent.putExtra("transaction_id", transactionId);
                        // Started without a result, so returning from the detail screen does not
                        // refetch the hub.
                        launcher.startActivity(detailIntent, stateMachine.fragment.getContext());
                        return;
                    }
                case 2:
                    {
                        Context context = stateMachine.fragment.getContext();
                        PaymentsLoggingSessionData sessionData = stateMachine.fragment.loggingSessionData;
                        // Type 2 opens the stars history picker. Its decorator slides in from the
                        // right and shows a white title bar with a custom title.
                        PaymentsFlowStep flowStep = PaymentsFlowStep.STARS_HISTORY_PICKER_LIST;
                        PickerScreenAnalyticsParamsBuilder analyticsBuilder = new PickerScreenAnalyticsParamsBuilder(flowStep, sessionData);
                        analyticsBuilder.screenName = "fbpay_stars_history";
                        PickerScreenAnalyticsParams analyticsParams = new PickerScreenAnalyticsParams(analyticsBuilder);
                        PickerScreenCommonConfigBuilder configBuilder = new PickerScreenCommonConfigBuilder();
                        PickerScreenStyleParamsBuilder styleBuilder = new PickerScreenStyleParamsBuilder();
                        PaymentsDecoratorParamsBuilder decoratorBuilder = new PaymentsDecoratorParamsBuilder();
                        decoratorBuilder.animation = PaymentsDecoratorAnimation.SLIDE_RIGHT;
                        decoratorBuilder.titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
                        decoratorBuilder.titleStyle = PaymentsTitleBarTitleStyle.DEFAULT;
                        decoratorBuilder.isTitleBarVisible = true;
                        styleBuilder.decoratorParams = new PaymentsDecoratorParams(decoratorBuilder);
                        configBuilder.styleParams = new PickerScreenStyleParams(styleBuilder);
                        configBuilder.analyticsParams = analyticsParams;
                        configBuilder.style = PickerScreenStyle.FBPAY_STARS_HISTORY;
                        configBuilder.paymentItemType = PaymentItemType.FBPAY_HUB;
                        configBuilder.title = context.getString(2131890450);
                        configBuilder.useCustomTitle = true;
                        PickerScreenCommonConfig config = new PickerScreenCommonConfig(configBuilder);
                        // When the picker intent comes back null, the click does nothing.
                        Intent pickerIntent = PickerScreenActivity.A00(context,
                                new FbPayStarsHistoryPickerScreenConfig(config));
                        if (pickerIntent != null) {
                            // Launched through the internal launcher without a result code, so no
                            // refetch follows.
                            LauncherRegistry.getInstance().getInternalLauncher().launchActivity(pickerIntent, stateMachine.fragment.getContext());
                            return;
                        }
                        return;
                    }
                case 3:
                    {
                        SecureContextHelper launcher = new SecureContextHelper();
                        Context context = stateMachine.fragment.getContext();
                        PaymentsLoggingSessionData sessionData = stateMachine.fragment.loggingSessionData;
                        // Type 3 passes only the session data to the game balance detail screen.
                        Intent balanceIntent = new Intent(context, HubGameBalanceDetailActivity.class);
                        balanceIntent.putExtra("payments_logging_session_data", sessionData);
                        launcher.startActivity(balanceIntent, stateMachine.fragment.getContext());
                        return;
                    }
                case 4:
                    // Type 4 builds its intent from the row's transactionId. A null intent means
                    // nothing is launched. Otherwise request code 4 is used.
                    intent = HubIntents.createIntent(stateMachine.fragment.getContext(), optionItem.transactionId);
                    if (intent != null) {
                        requestCode = 4;
                        break;
                    }
                    return;
                case 5:
                    // Type 5 is an existing card row, and it needs component data. With the sheet
                    // feature off, the edit form opens directly with request code 2. With it on,
                    // the row is stored on the sheet holder before the sheet is shown, so the
                    // sheet's actions apply to this row.
                    if (optionItem.componentData != null) {
                        if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(6, 33479, stateMachine.fragment.injectionContext)).isSheetEnabled()) {
                            HubLandingFragment.openUpdateCardForm(stateMachine.fragment, optionItem);
                            return;
                        }
                        stateMachine.fragment.optionsSheet.setSelectedOption(optionItem);
                        ((HubBottomSheet) stateMachine.fragment.optionsSheet).show();
                        return;
                    }
                    return;
                case 6:
                    // Type 6 is the billing-agreement counterpart of type 5. With the sheet off,
                    // openEditPayPal uses request code 3.
                    if (optionItem.componentData != null) {
                        if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(6, 33479, stateMachine.fragment.injectionContext)).isSheetEnabled()) {
                            HubLandingFragment.openEditPayPal(stateMachine.fragment, optionItem);
                            return;
                        }
                        stateMachine.fragment.optionsSheet.setSelectedOption(optionItem);
                        ((HubBottomSheet) stateMachine.fragment.optionsSheet).show();
                        return;
                    }
                    return;
                case 7:
                    {
                        // Type 7 adds a new card, and rows without a credit card option are
                        // ignored. Unlike the update form, no existing card is set and new-card
                        // coloring is turned off. The form title comes from the option.
                        NewCreditCardOption option = optionItem.creditCardOption;
                        if (option != null) {
                            Context context = stateMachine.fragment.getContext();
                            PaymentsLoggingSessionData sessionData = stateMachine.fragment.loggingSessionData;
                            String flowName = PaymentsFlowName.FBPAY_HUB.mValue;
                            CardFormAnalyticsParamsBuilder analyticsBuilder = new CardFormAnalyticsParamsBuilder(flowName, sessionData);
                            analyticsBuilder.flowStep = PaymentsFlowStep.ADD_CARD;
                            CardFormAnalyticsParams analyticsParams = new CardFormAnalyticsParams(analyticsBuilder);
                            CardFormStyleParamsBuilder styleBuilder = new CardFormStyleParamsBuilder();
                            styleBuilder.decoratorParams = DecoratorDefaults.defaultParams();
                            styleBuilder.title = option.mTitle;
                            styleBuilder.doNewCardColoring = false;
                            styleBuilder.isFirstRun = true;
                            CardFormStyleParams styleParams = new CardFormStyleParams(styleBuilder);
                            CardFormStyle style = CardFormStyle.TXN_HUB;
                            PaymentItemType paymentItemType = PaymentItemType.FBPAY_HUB;
                            CardFormCommonParamsBuilder commonBuilder = new CardFormCommonParamsBuilder(style, analyticsParams, paymentItemType);
                            commonBuilder.styleParams = styleParams;
                            // The country comes from the option's ISO code. When the lookup yields
                            // null, Country.A00 is used, so the form never gets a null country.
                            Country country = Country.fromIsoCode(option.mCountryCode);
                            commonBuilder.country = country == null ? Country.A00 : country;
                            commonBuilder.option = option;
                            intent = CardFormActivity.createIntent(context, new CardFormCommonParams(commonBuilder));
                            // onActivityResult refetches the hub when the add-card form returns
                            // RESULT_OK under code 5.
                            requestCode = 5;
                            break;
                        }
                        return;
                    }
                case 8:
                    {
                        // Type 8 adds a billing agreement through a web view. The click is logged
                        // first, then the web view parameters are built.
                        NewPayPalOption option = optionItem.payPalOption;
                        if (option != null) {
                            HubLandingFragment hubLandingFragment = stateMachine.fragment;
                            ((ContactInfoLogger) ServiceLocator.getInstance(2, 33534, hubLandingFragment.injectionContext))
                                    .logEvent(hubLandingFragment.loggingSessionData, PaymentsFlowStep.ADD_PAYPAL, "payflows_click");
                            HubLandingFragment launchingFragment = stateMachine.fragment;
                            DecoratorDefaults decoratorDefaults = (DecoratorDefaults) ServiceLocator.getInstance(3, 33440, launchingFragment.injectionContext);
                            Context context = launchingFragment.getContext();
                            PaymentsLoggingSessionData sessionData = stateMachine.fragment.loggingSessionData;
                            PaymentsWebViewParamsBuilder webViewBuilder = new PaymentsWebViewParamsBuilder();
                            // The option's URL passes through WebViewUrlResolver, which is looked
                            // up via DecoratorDefaults' own injection context rather than the
                            // fragment's.
                            webViewBuilder.setUrl(((WebViewUrlResolver) ServiceLocator.getInstance(0, 33478, decoratorDefaults.injectionContext)).resolve(option.url));
                            webViewBuilder.setLoggingSessionData(sessionData);
                            webViewBuilder.setPaymentItemType(PaymentItemType.FBPAY_HUB);
                            // The option's title becomes the title bar text and goes through
                            // ModelUtils.checkNotNull.
                            ModelUtils.checkNotNull(webViewBuilder.titleBarTitle = option.title, "titleBarTitle");
                            PaymentsWebViewParams webViewParams = new PaymentsWebViewParams(webViewBuilder);
                            intent = new Intent(context, PaymentsWebViewActivity.class);
                            intent.putExtra("payments_webview_params", webViewParams);
                            requestCode = 6;
                            break;
                        }
                        return;
                    }
                // Unknown option types ignore the click.
                default:
                    return;
            }
            // This is the single result-tracked launch for types 4, 7 and 8. It is called on the
            // fragment, so results reach HubLandingFragment.onActivityResult.
            stateMachine.fragment.startActivityForResult(intent, requestCode);
            return;
        }
    }
}
