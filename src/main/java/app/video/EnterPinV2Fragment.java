/*
 * Shows a four-dot PIN entry screen with a ten-key keypad; the separate listener classes change
 * digitCount, enteredDigits and pinDots, which act as shared state for the digits typed so far.
 * onCreate must run first, because it builds the themed context and the service objects that
 * onCreateView and onViewCreated read. onViewCreated reads its setup from the fragment arguments
 * and pinParams, binds views, and chooses between the new and legacy header designs through
 * featureFlags. Results of a PIN check come back through the overridden callbacks, which toggle
 * progress, show attempt-based errors, shake the dots or open the fingerprint dialog.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.modelutil.ModelTreeBuilder;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.io.IOException;
import androidx.core.content.ContextCompat;
import com.facebook.graphservice.factory.GraphQLServiceFactory;

public final class EnterPinV2Fragment extends BaseFragment implements PinBioPromptListener {
    /**
     * Scope passed to ServiceLocator.lookup when fetching the checkout logger and the fingerprint
     * dialog launcher.
     */
    public ScopedProvider contextScope;
    public PaymentsLogger paymentsLogger;
    /**
     * Supplies the fingerprint config flag and the availability result used by isForgotPinVisible.
     */
    public FingerprintAvailabilityChecker pinStore;
    public PinVerificationGate verifyPinGate;
    public CheckoutFeatureConfig featureFlags;
    /**
     * JSON parser that reads the remaining attempt count from API error data in onServiceError.
     */
    public JsonTreeParser resourceProvider;

    public View headerView;
    public ImageView fingerprintIcon;
    public ProgressBar progressBar;
    public View keypadView;
    public View forgotPinButton;
    public Optional skipButton;
    public Optional skipOrForgetButton;

    /**
     * A single digit listener shared by all ten digit buttons; it takes the digit from each
     * button's tag, not from the button's slot.
     */
    public final View.OnClickListener imageList = new DigitClickListener(this);
    /**
     * KeyEventHandler clicks digitButtons[d] for a typed digit d, so the slot order set in
     * onViewCreated decides which button a hardware key presses.
     */
    public final BubbleView[] digitButtons = new BubbleView[10];
    /**
     * Registered with the host activity only while the fragment is visible.
     */
    private final ActivityListener keyEventHandler = new KeyEventHandler(this);
    /**
     * One indicator per PIN digit; its activated state shows how many digits have been entered.
     */
    public final ImageView[] pinDots = new ImageView[4];
    /**
     * Prompt text from the arguments, shown at start and restored in errorTextView when a new
     * attempt begins.
     */
    public String actionText;
    public View.OnClickListener skipListener = new SkipButtonListener(this);
    public View.OnClickListener forgotPinClickListener = new ForgetPinButtonListener(this);
    public FingerprintNonceStore verifyPinListener;
    /**
     * 0 to 4 while typing, 5 once a PIN has been submitted, and reset to 0 when the shake
     * animation ends.
     */
    public int digitCount = 0;
    public char[] enteredDigits = new char[4];
    public PaymentPinParams pinParams;
    public View deleteButton;
    /**
     * Receives the finished PIN and provides the fingerprint auth listener; it may be null.
     */
    public PinEntryCallback pinListener;
    public InsetLabelView pinHeaderV2;
    public PinHeaderLayout pinHeaderLegacy;
    public TextView errorTextView;
    public Optional forgetPinButton;
    public boolean showSkipButton;
    public boolean showForgetPinButton;
    public boolean isNuxFlow;
    /**
     * Themed context built in onCreate and used to inflate the layout.
     */
    private Context mMessageText;

    /**
     * Does nothing without pinParams; it is called on view creation when the page is visible and
     * each time it becomes visible again.
     */
    private void logPinScreenImpression() {
        if (this.pinParams != null) {
            if (this.isNuxFlow) {
                this.paymentsLogger.logImpression(this.pinParams.loggingSessionData, this.pinParams.paymentItemType, PaymentsFlowStep.CREATE_PIN_NUX, "set_new_pin_nux_page");
                // NUX flow logs its own fixed step, plus a checkout event only when checkout
                // logging is on and an item type exists.
                if (this.featureFlags.isCheckoutLoggingEnabled() && this.pinParams.paymentItemType != null) {
                    ((CheckoutLogger) ServiceLocator.lookup(1, 33400, this.contextScope)).logEvent("checkout_pin_nux_screen_displayed", this.pinParams.paymentItemType);
                    return;
                }
                return;
            }
            // Outside NUX the flow step and page name come from pinAction, and the checkout event
            // fires only for the VERIFY_PIN step.
            this.paymentsLogger.logImpression(this.pinParams.loggingSessionData, this.pinParams.paymentItemType, PaymentsLogger.flowStepFor(this.pinParams.pinAction), PaymentsLogger.pageNameFor(this.pinParams.pinAction));
            if (this.featureFlags.isCheckoutLoggingEnabled() && PaymentsLogger.flowStepFor(this.pinParams.pinAction) == PaymentsFlowStep.VERIFY_PIN && this.pinParams.paymentItemType != null) {
                ((CheckoutLogger) ServiceLocator.lookup(1, 33400, this.contextScope)).logEvent("checkout_pin_verification_screen_displayed", this.pinParams.paymentItemType);
            }
        }
    }

    /**
     * Picks an error string by remaining attempts: 0, 1 and 2 each have their own text, and any
     * other count, including the fallback 6 from onServiceError, gets a generic one.
     */
    private void showErrorForAttempt(int remainingAttempts) {
        String message;
        switch (remainingAttempts) {
            case 0:
                message = getResources().getString(2131894840);
                break;
            case 1:
                message = getResources().getString(2131894844);
                break;
            case 2:
                message = getResources().getString(2131894862);
                break;
            default:
                message = getString(2131894871);
                break;
        }
        showError(message);
    }

    /**
     * Static helper that opens the fingerprint dialog; it reads pinParams and pinListener without
     * checks, and bioPromptContent may be null, as ForgotPinClickListener passes.
     */
    public static void showFingerprintAuth(EnterPinV2Fragment enterPinV2Fragment, BioPromptContent bioPromptContent) {
        PaymentAuthState authState = new PaymentAuthState();
        authState.sessionData = enterPinV2Fragment.pinParams.loggingSessionData;
        authState.paymentItemType = enterPinV2Fragment.pinParams.paymentItemType;
        authState.bioPromptContent = bioPromptContent;
        AuthenticationParams authenticationParams = new AuthenticationParams(authState);
        // Throws if the fragment is not attached, before the dialog launch uses the context.
        Preconditions.checkNotNull(enterPinV2Fragment.getContext());
        ((FingerprintAuthDialogLauncher) ServiceLocator.lookup(0, 33564, enterPinV2Fragment.contextScope)).show(enterPinV2Fragment.getContext(), authenticationParams, false, enterPinV2Fragment.pinListener.getAuthListener(), enterPinV2Fragment.getHostFragmentManager(), "FingerprintAuthenticationV2DialogFragment");
    }

    /**
     * Only one of pinHeaderV2 and pinHeaderLegacy is assigned in onViewCreated, so this must test
     * the same design flag.
     */
    private void setHeaderTitle(String text) {
        if (this.featureFlags.useNewPinDesign()) {
            this.pinHeaderV2.labelView.setText(text);
        } else {
            this.pinHeaderLegacy.titleView.setText(text);
        }
    }

    /**
     * Shows the message in the error color; DigitClickListener restores the prompt and its normal
     * color on the next first digit.
     */
    private void showError(String text) {
        this.errorTextView.setVisibility(0);
        this.errorTextView.setTextColor(ContextCompat.getColor(getContext(), 2131099873));
        this.errorTextView.setText(text);
    }

    /**
     * Links are built only in the new design when containsLink is true; otherwise, and in the
     * legacy header, the subtitle is plain text.
     */
    private void setSubtitle(String text, boolean containsLink) {
        if (this.featureFlags.useNewPinDesign()) {
            if (containsLink) {
                InsetLabelView pinHeaderV2 = this.pinHeaderV2;
                String forgotPinText = getString(2131893975);

                try {
                    PaymentSpinner paymentSpinner = pinHeaderV2.iconView;
                    ModelTreeBuilder model = GSTModelShape1S0000000.newBuilder(GraphQLServiceFactory.get(), 26);
                    model.setString(text, 39);
                    ImmutableList.Builder builder = ImmutableList.builder();
                    // indexOf gives -1 when the link text is absent, which leaves the range list
                    // null and the subtitle without links.
                    int indexOfForgotPin = text.indexOf(forgotPinText);
                    ImmutableList list;
                    // Links the "forgot PIN" part of the subtitle to the help page
                    if (indexOfForgotPin >= 0 && indexOfForgotPin < text.length()) {
                        ModelTreeBuilder page = (ModelTreeBuilder) GraphQLServiceFactory.get().newTreeBuilder("Page", ModelTreeBuilder.class, 2012351341);
                        page.setString(StringUtils.concat(forgotPinText, "_ID"), 18);
                        page.setString(forgotPinText, 28);
                        page.setString("https://www.facebook.com/help/663265547498941", 44);
                        GSTModelShape1S0000000 pageModel = page.build(44);
                        // The range records where the link starts and how long it is; for example,
                        // link text found at offset 12 with length 10 yields a range of 12 and 10.
                        ModelTreeBuilder range = GSTModelShape1S0000000.newBuilder(GraphQLServiceFactory.get(), 25);
                        range.setTree(pageModel, 8);
                        range.setInt(indexOfForgotPin, 6);
                        range.setInt(forgotPinText.length(), 3);
                        builder.add(range.build(45));
                        list = builder.build();
                    } else {
                        list = null;
                    }
                    if (list != null) {
                        model.setTreeList(list, 12);
                    }
                    // SubtitleLinkListener receives taps on the linked range.
                    paymentSpinner.setTextWithLinks(model.build(47), new SubtitleLinkListener(this));
                } catch (Exception e) {
                    // Any failure while building the model is soft-reported and leaves the
                    // subtitle unchanged.
                    pinHeaderV2.presenter.softReport("PaymentsPinHeaderV2View", StringUtils.concat("Unable to set pin screen subtitle: ", e.getMessage()));
                }
            } else {
                this.pinHeaderV2.iconView.setText(text);
            }
        } else {
            this.pinHeaderLegacy.subtitleView.setText(text);
        }
    }

    /**
     * True only when every condition holds: a listener with an auth listener, no skip button, not
     * NUX, fingerprint enabled, legacy design, availability AVAILABLE, VERIFY action and the
     * verify gate enabled.
     */
    private boolean isForgotPinVisible() {
        if (this.pinListener != null && this.pinListener.getAuthListener() != null && !this.showSkipButton && !this.isNuxFlow
                && this.pinStore.fingerprintConfig.isEnabled() && !this.featureFlags.useNewPinDesign()) {
            Integer availability = this.pinStore.getAvailability(this.verifyPinListener);
            // Availability is logged on every call, so each onViewCreated with arguments logs it
            // twice.
            this.paymentsLogger.logFingerprintAvailability(this.pinParams.loggingSessionData, AvailabilityNames.nameOf(availability));
            if (availability == ComponentType.AVAILABLE) {
                if (this.pinParams != null && this.pinParams.pinAction == PinAction.VERIFY && this.verifyPinGate.isEnabled()) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Depends on mMessageText from onCreate; the design flag picks one of two layouts.
        return layoutInflater.cloneInContext(mMessageText).inflate(this.featureFlags.useNewPinDesign() ? 2132410970 : 2132410969, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // pinParams stays null when there are no arguments, and the null checks below cover that
        // case.
        if (getArguments() != null) {
            this.pinParams = (PaymentPinParams) getArguments().getParcelable("savedPaymentParams");
        }
        if (getArguments() != null) {
            view.setId(getArguments().getInt("page_id", 0));
            // Both designs look up the header at the same ID but cast it to different view types.
            if (this.featureFlags.useNewPinDesign()) {
                ClickListenerBinder.bind(findViewById(2131370004), new HeaderButtonListener(this));
                this.pinHeaderV2 = (InsetLabelView) findViewById(2131365164);
            } else {
                this.pinHeaderLegacy = (PinHeaderLayout) findViewById(2131365164);
            }
            this.errorTextView = (TextView) findViewById(2131361924);
            this.headerView = findViewById(2131363751);
            // Dot index order is the order in which digits fill the dots.
            this.pinDots[0] = (ImageView) findViewById(2131363745);
            this.pinDots[1] = (ImageView) findViewById(2131363746);
            this.pinDots[2] = (ImageView) findViewById(2131363747);
            this.pinDots[3] = (ImageView) findViewById(2131363748);
            this.keypadView = findViewById(2131363749);
            this.progressBar = (ProgressBar) findViewById(2131367698);
            this.fingerprintIcon = (ImageView) findViewById(2131362991);
            this.digitButtons[0] = (BubbleView) findViewById(2131365803);
            this.digitButtons[1] = (BubbleView) findViewById(2131365804);
            this.digitButtons[2] = (BubbleView) findViewById(2131365805);
            this.digitButtons[3] = (BubbleView) findViewById(2131365806);
            this.digitButtons[4] = (BubbleView) findViewById(2131365807);
            this.digitButtons[5] = (BubbleView) findViewById(2131365808);
            this.digitButtons[6] = (BubbleView) findViewById(2131365809);
            this.digitButtons[7] = (BubbleView) findViewById(2131365810);
            this.digitButtons[8] = (BubbleView) findViewById(2131365811);
            this.digitButtons[9] = (BubbleView) findViewById(2131365812);
            this.deleteButton = findViewById(2131365813);
            this.forgotPinButton = findViewById(2131365814);
            // These three views may be absent from the inflated layout, so they are held as
            // Optionals.
            this.forgetPinButton = findOptionalViewById(2131364791);
            this.skipButton = findOptionalViewById(2131369212);
            this.skipOrForgetButton = findOptionalViewById(2131364793);
            this.showForgetPinButton = getArguments().getBoolean("savedShowForgetPinButton", false);
            this.isNuxFlow = getArguments().getBoolean("savedIsNuxFlow", false);
            String text = "";
            // The title from pinParams wins; an empty one falls back to the savedHeaderTitle
            // argument and then to "".
            if (this.pinParams != null && !TextUtils.isEmpty(this.pinParams.headerTitle)) {
                text = this.pinParams.headerTitle;
            }

            setHeaderTitle((TextUtils.isEmpty(text) && getArguments() != null) ? getArguments().getString("savedHeaderTitle", "") : text);
            // Legacy NUX uses a fixed subtitle without a link; every other case takes the subtitle
            // from pinParams or the savedHeaderSubtitle argument.
            if (!this.featureFlags.useNewPinDesign() && this.pinParams != null && this.pinParams.pinAction != null && this.pinParams.pinAction == PinAction.NUX) {
                setSubtitle(getString(2131894848), false);
            } else {
                String subtitle = "";
                if (this.pinParams != null && !TextUtils.isEmpty(this.pinParams.headerSubtitle)) {
                    subtitle = this.pinParams.headerSubtitle;
                }
                // Links are requested only for the NUX and VERIFY_ENABLED_PIN actions.
                setSubtitle((TextUtils.isEmpty(subtitle) && getArguments() != null) ? getArguments().getString("savedHeaderSubtitle", "") : subtitle, this.pinParams.pinAction == PinAction.NUX || this.pinParams.pinAction == PinAction.VERIFY_ENABLED_PIN);
            }
            this.actionText = getArguments().getString("savedActionText", "");
            this.errorTextView.setText(this.actionText);
            // The legacy design never shows skip, and the new design takes the value from
            // pinParams.
            this.showSkipButton = getArguments().getBoolean("savedShowSkipButton", false);
            if (!this.featureFlags.useNewPinDesign()) {
                this.showSkipButton = false;
            }
            if (this.featureFlags.useNewPinDesign()) {
                this.showSkipButton = this.pinParams.showSkipButton;
            }
            // INVISIBLE (4) rather than GONE keeps the button's space in the layout when it is
            // hidden.
            this.forgotPinButton.setVisibility(isForgotPinVisible() ? 0 : 4);
            // With the new design and a combined button, forget-PIN takes priority over skip and
            // the button is hidden when neither applies; otherwise the separate buttons are used
            // only when both exist.
            if (!this.featureFlags.useNewPinDesign() || !this.skipOrForgetButton.isPresent()) {
                if (this.forgetPinButton.isPresent() && this.skipButton.isPresent()) {
                    ((TextView) this.forgetPinButton.get()).setVisibility(this.showForgetPinButton ? 0 : 8);
                    ((TextView) this.skipButton.get()).setVisibility(this.showSkipButton ? 0 : 8);
                    if (this.showForgetPinButton) {
                        ((TextView) this.forgetPinButton.get()).setOnClickListener(this.forgotPinClickListener);
                    }
                    if (this.showSkipButton) {
                        ((TextView) this.skipButton.get()).setOnClickListener(this.skipListener);
                    }
                }
            } else {
                TextView forgotPinBtn = (TextView) this.skipOrForgetButton.get();
                forgotPinBtn.setVisibility(0);
                if (this.showForgetPinButton) {
                    forgotPinBtn.setOnClickListener(this.forgotPinClickListener);
                    forgotPinBtn.setText(2131894836);
                } else if (this.showSkipButton) {
                    forgotPinBtn.setOnClickListener(this.skipListener);
                    forgotPinBtn.setText(2131894860);
                } else {
                    forgotPinBtn.setVisibility(8);
                }
            }
        }
        // Keypad and backspace listeners are bound after the argument block; they rely on the
        // views found there.
        BubbleView[] bubbleViewArr = this.digitButtons;
        for (BubbleView bubbleView : bubbleViewArr) {
            bubbleView.setOnClickListener(this.imageList);
        }
        this.deleteButton.setOnClickListener(new BackspaceClickListener(this));
        // The fingerprint click is wired only when the button is shown.
        if (isForgotPinVisible()) {
            this.forgotPinButton.setOnClickListener(new ForgotPinClickListener(this));
        }
        // A page created while not visible to the user logs its impression later, from
        // onVisibilityChanged.
        if (getUserVisibleHint()) {
            logPinScreenImpression();
        }
    }

    @Override
    public final void onVisibilityChanged(boolean visible, boolean fromUser) {
        super.onVisibilityChanged(visible, fromUser);
        if (visible) {
            logPinScreenImpression();
        }
        if ((getActivity() instanceof FbFragmentActivity)) {
            if (!visible) {
                ((FbFragmentActivity) getActivity()).removeActivityListener(this.keyEventHandler);
            } else {
                ((FbFragmentActivity) getActivity()).addActivityListener(this.keyEventHandler);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.mMessageText = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        ServiceLocator serviceLocator = ServiceLocator.get(getContext());
        this.contextScope = new ScopedProvider(3, serviceLocator);
        this.verifyPinListener = new FingerprintNonceStore(serviceLocator);
        this.pinStore = FingerprintAvailabilityChecker.getInstance(serviceLocator);
        this.verifyPinGate = new PinVerificationGate(serviceLocator);
        this.paymentsLogger = new PaymentsLogger(serviceLocator);
        this.featureFlags = CheckoutFeatureConfig.getInstance(serviceLocator);
        this.resourceProvider = RunnerFactory.getJsonParser();
    }

    @Override
    public final void onPinError(int remainingAttempts, int errorCode, String message) {
        showErrorForAttempt(remainingAttempts);
    }

    @Override
    public final void showGenericError() {
        showError(getResources().getString(2131895020));
    }

    @Override
    public final void showContent() {
        this.progressBar.setVisibility(8);
        this.errorTextView.setVisibility(0);
        this.headerView.setVisibility(0);
        for (ImageView visibility : this.pinDots) {
            visibility.setVisibility(0);
        }
        this.keypadView.setVisibility(0);
    }

    @Override
    public final void onServiceError(ServiceException serviceException, View view) {
        if (serviceException.errorCode != ErrorCategory.API_ERROR) {
            ContactInfoErrorDialogs.showServiceError(getContext(), serviceException, ContactInfoErrorDialogs.dismissListener);
            return;
        }
        ApiErrorResult apiErrorResult = (ApiErrorResult) serviceException.result.getResultData();
        if (apiErrorResult.getErrorCode() == 10073) {
            String errorData = apiErrorResult.getErrorData();
            int remainingAttempts = 6;
            try {
                // Example: error data {"remain_attempts_count":1} gives 1 and its matching
                // message; on an IOException the count stays 6 and the generic text is shown.
                remainingAttempts = this.resourceProvider.parse(errorData).get("remain_attempts_count").asInt();
            } catch (IOException e) {
                String str = "EnterPinV2Fragment";
                AndroidLogger.logError(str, "Exception when parsing message", e);
            }
            showErrorForAttempt(remainingAttempts);
        }
    }

    @Override
    public final void onHeaderTextChanged(String str) {
        setHeaderTitle(str);
    }

    @Override
    public final void playShakeAnimation() {
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), 2130772079);
        loadAnimation.setAnimationListener(new AnimationEndResetListener(this));
        for (ImageView startAnimation : this.pinDots) {
            startAnimation.startAnimation(loadAnimation);
        }
    }

    @Override
    public final void showFingerprintIcon() {
        this.progressBar.setVisibility(8);
        this.fingerprintIcon.setVisibility(0);
    }

    @Override
    public final void onBiometricPrompt(BioPromptContent bioPromptContent) {
        if ((getActivity() instanceof PaymentPinV2Activity)) {
            ((PaymentPinV2Activity) getActivity()).isBioPromptShowing = true;
        }
        showFingerprintAuth(this, bioPromptContent);
    }

    @Override
    public final void showProgress() {
        this.progressBar.setVisibility(0);
        this.errorTextView.setVisibility(8);
        this.headerView.setVisibility(8);
        for (ImageView visibility : this.pinDots) {
            visibility.setVisibility(8);
        }
        this.keypadView.setVisibility(8);
    }

    @Override
    public final boolean shouldSuppressError(ServiceException serviceException) {
        return false;
    }
}
