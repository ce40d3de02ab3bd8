/*
 * Runs a settings screen with a PIN switch and an optional fingerprint switch. onFragmentCreate
 * resolves collaborators from the injector and reads settingsParams from the arguments.
 * onViewCreated binds the views, seeds or restores the checked flags and logging session, then
 * calls fetchPinStatus, which asks one of two back ends for the PIN, chosen by
 * pinStatusProvider.isFbpayEnabled(). onPaymentPinChanged and onFbpayPinChanged rebuild
 * settingsParams and redraw through updateViews. User actions start PaymentPinV2Activity with
 * request codes, and onActivityResult maps each code and result to switch state, fingerprint
 * registration or removal, and PIN status changes.
 */
package com.facebook.payments.auth.settings;

import app.video.AsyncCoordinator;
import app.video.PaymentsModuleLoader;
import app.video.CheckoutFooterView;
import app.video.LoggingSessionDataBuilder;
import app.video.PaymentInitializer;
import app.video.ProgressController;
import app.video.CheckoutFeatureConfig;
import app.video.ContactInfoErrorDialogs;
import app.video.PaymentsSessionFactory;
import app.video.PinFetchRequestFactory;
import app.video.PaymentPinSettingsParamsBuilder;
import app.video.PaymentsLogger;
import app.video.SecondaryPaymentPinSettingsV2Fragment;
import app.video.ServiceErrorDialogListener;
import app.video.ConfirmDialogCancelListener;
import app.video.PinRowClickListener;
import app.video.FingerprintCheckedChangeListener;
import app.video.FingerprintRegisterCallback;
import app.video.FingerprintDisableCallback;
import app.video.PinActionClickListener;
import app.video.PaymentPinFetchCallback;
import app.video.FbpayPinFetchCallback;
import app.video.PinParamsFactory;
import app.video.PaymentPinNotifier;
import app.video.PinAction;
import app.video.PinCheckedChangeListener;
import app.video.PinSettingsV2CloseListener;
import app.video.PinVisibilityToggleListener;
import app.video.PaymentBundleUtil;
import app.video.PinSettingsV2ChangeListener;
import app.video.PaymentServices;
import app.video.PaymentPinOperationManager;
import app.video.PaymentMethodLookup;
import app.video.FingerprintAvailabilityChecker;
import app.video.FingerprintNonceStore;
import app.video.DialogHelper;
import app.video.ExecutorsModule;
import app.video.ServiceLocator;
import app.video.ScopedProvider;
import app.video.DialogBuilder;
import app.video.BaseFragment;
import app.video.DialogButtons;
import app.video.ContextThemeWrapperHelper;
import app.video.ThemedDialogBuilder;
import app.video.FutureStateChecker;
import app.video.ToggleSwitch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import com.google.common.util.concurrent.Futures;
import android.app.AlertDialog;

/**
 * This fragment is responsible for the Pin Settings page management/display.
 */
public class PaymentPinSettingsV2Fragment extends BaseFragment {

    /**
     * Future of the latest fingerprint removal started by disableFingerprint; a pending one is
     * cancelled before a new one replaces it, and again in onDestroy.
     */
    private ListenableFuture pinRequestFuture;
    public Executor backgroundExecutor;
    public CheckoutFeatureConfig pinStatusProvider;
    public FingerprintNonceStore settingsManager;
    /**
     * Future of the latest fingerprint or client-auth-key registration started by
     * createFingerprint; cancelled when still pending before a new one, and in onDestroy.
     */
    private ListenableFuture fingerprintRequestFuture;
    public FingerprintAvailabilityChecker featureGate;
    /**
     * Mirrors the fingerprint switch; recomputed by refreshCheckedState, restored from saved
     * state, or set through setFingerprintChecked.
     */
    public boolean isFingerprintChecked = false;
    public boolean isPinChecked = false;
    /**
     * Read once in onViewCreated from the feature gate's config; updateViews uses it to show or
     * hide the whole fingerprint row and to pick the title.
     */
    public boolean isFingerprintEnabled = false;
    public ProgressController biometricManager;
    public PaymentPinNotifier dialogHelper;
    /**
     * PIN used when the fbpay check is off; nulled by fetchPinStatus before each request, and
     * compared by identity with PaymentPin.EMPTY to decide on a refetch.
     */
    public PaymentPin paymentPin;
    public PaymentsLogger paymentsLogger;
    /**
     * PIN used when the fbpay check is on; it is null until a fetch result arrives, and a null
     * status counts as no PIN in isPinNotSet.
     */
    public FbpayPin fbpayPin;
    public PaymentPinOperationManager fingerprintAuthManager;
    public PaymentMethodLookup fbpayClientAuthManager;
    /**
     * Replaced as a whole, never mutated; its isPinSettingsEnabled is the only source
     * refreshCheckedState uses for isPinChecked.
     */
    public PaymentPinSettingsParams settingsParams;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentServices pinStore;
    public ToggleSwitch fingerprintSwitch;
    public ToggleSwitch pinSwitch;
    public TextView pinDescriptionText;
    public TextView pinHeaderText;
    public TextView pinTitleText;
    public View pinRow;
    public View fingerprintRow;
    public TextView pinActionText;
    /**
     * Optional views may be missing from the inflated layout, which differs by subclass, so every
     * use checks isPresent first.
     */
    public Optional pinSubtitleText;
    public Optional fingerprintGroup;
    public Optional fingerprintDescriptionText;
    public Optional pinSectionView;
    public Optional pinExtraView;
    public ScopedProvider serviceProvider;
    public Context context;

    /**
     * Fills session data, item type and exactly one PIN object, the one matching the fbpay check,
     * so the launched activity sees the same PIN model the screen reads.
     */
    public static PinParamsFactory newPinParamsBuilder(PaymentPinSettingsV2Fragment fragment, PinAction action) {
        PinParamsFactory pinParamsFactory = new PinParamsFactory(action);
        pinParamsFactory.loggingSessionData = fragment.loggingSessionData;
        pinParamsFactory.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        if (fragment.pinStatusProvider.isFbpayEnabled()) {
            pinParamsFactory.fbpayPin = fragment.fbpayPin;
        } else {
            pinParamsFactory.paymentPin = fragment.paymentPin;
        }
        return pinParamsFactory;
    }

    /**
     * Clears the cached PIN before requesting it, so isPinNotSet reports true and updatePinStatus
     * does nothing until a result comes back.
     */
    private void fetchPinStatus() {
        if (this.pinStatusProvider.isFbpayEnabled()) {
            this.fbpayPin = null;
            // The fbpay path logs a flow step and submits a keyed request; the same key is
            // cancelled in onDestroy, so the two strings must stay equal.
            this.paymentsLogger.logFlowStep(this.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
            ((AsyncCoordinator) ServiceLocator.getService(3, 33028, this.serviceProvider)).submitRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V2", this.backgroundExecutor, ((PinFetchRequestFactory) ServiceLocator.getService(4, 33561, this.serviceProvider)).buildRequest(), new FbpayPinFetchCallback(this));
        } else {
            this.paymentPin = null;
            this.pinStore.fetchPin(new PaymentPinFetchCallback(this));
        }
    }

    /**
     * Refetches only when the cached PIN is the EMPTY sentinel, compared by reference; a null PIN
     * or any other instance does not trigger a fetch.
     */
    private void refreshPinStatusIfNeeded() {
        boolean isPinStatusNeeded = false;
        if (this.pinStatusProvider.isFbpayEnabled()) {
            isPinStatusNeeded = this.fbpayPin == FbpayPin.EMPTY;
        } else {
            isPinStatusNeeded = this.paymentPin == PaymentPin.EMPTY;
        }

        if (isPinStatusNeeded) {
            fetchPinStatus();
        }
    }

    /**
     * Recomputes the checked flags from settingsParams, then sets up the footer title bar, texts,
     * switches and listeners, and ends with the action row visibility.
     */
    private void updateViews() {
        this.refreshCheckedState();
        // The footer is set up only once the fragment has a view and the layout holds the footer;
        // the rest of the method assumes the bound views are already set.
        if (getView() != null) {
            Optional footerViewOpt = findOptionalViewById(2131370007);
            if (footerViewOpt.isPresent()) {
                CheckoutFooterView footerView = (CheckoutFooterView) footerViewOpt.get();
                PaymentsDecoratorParams decoratorParams = this.settingsParams.paymentsDecoratorParams;
                footerView.setUp((ViewGroup) getView(), new PinSettingsV2CloseListener(this), decoratorParams.paymentsTitleBarStyle, 
                                                                                             decoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
                // The title resource depends only on isFingerprintEnabled, not on the PIN status.
                footerView.titleBar.setTitleRes(this.isFingerprintEnabled ? 2131894865 : 2131894864);
            }
        }

        this.pinTitleText.setText(getString(2131894864));
        String switchDescription = getString(2131894835);
        if (this.pinSubtitleText.isPresent()) {
            ((TextView)this.pinSubtitleText.get()).setText(switchDescription);
        }
        // Set pin row.
        this.pinRow.setOnClickListener(new PinRowClickListener(this));
        // The switch state is applied before this call attaches a new change listener.
        this.pinSwitch.setChecked(this.isPinChecked);
        this.pinSwitch.setOnCheckedChangeListener(new PinCheckedChangeListener(this));

        // Set fingerprint row.
        if (this.isFingerprintEnabled) {
            if (this.fingerprintGroup.isPresent()) {
                ((Group)this.fingerprintGroup.get()).setVisibility(0);
            }
            this.fingerprintRow.setOnClickListener(new PinVisibilityToggleListener(this));
            this.fingerprintSwitch.setVisibility(0);
            this.pinDescriptionText.setText(getString(2131894863));
            String fingerDescription = getString(2131894834);
            if (this.fingerprintDescriptionText.isPresent()) {
                ((TextView)this.fingerprintDescriptionText.get()).setText(fingerDescription);
            }
            this.fingerprintSwitch.setChecked(this.isFingerprintChecked);
            this.fingerprintSwitch.setOnCheckedChangeListener(new FingerprintCheckedChangeListener(this));
            
        } else {
            if (this.fingerprintGroup.isPresent()) {
                ((Group)this.fingerprintGroup.get()).setVisibility(8);
            }
            this.fingerprintSwitch.setVisibility(8);
        }

        // The header text is hidden on every call, whatever the PIN status.
        this.pinHeaderText.setVisibility(8);
        this.pinActionText.setOnClickListener(this.pinClickListener);
        updatePinVisibility();
    }

    /**
     * Applies a status only to an existing PIN; with no PIN set it returns at once, so the
     * caller's switch changes stay as they are.
     */
    private void updatePinStatus(String status) {
        if (isPinNotSet(this)) {
            return;
        }
        if (this.pinStatusProvider.isFbpayEnabled()) {
            this.fbpayPin = new FbpayPin(status);
            setParamsFromFbpayPin(this.fbpayPin);
        } else {
            // Keeps the PIN id and swaps in the new status. For example, a PIN with id 42 and
            // "DISABLED" gives PaymentPin(42, "DISABLED"), settingsParams with
            // isPinSettingsEnabled false, and so isPinChecked false.
            this.paymentPin = this.paymentPin != null && this.paymentPin.getId().isPresent()
                    ? new PaymentPin(((Long)this.paymentPin.getId().get()).longValue(), status)
                    : PaymentPin.EMPTY;
            setParamsFromPaymentPin(this.paymentPin);
        }
        // The order matters: settingsParams is rebuilt first, so refreshCheckedState and
        // updatePinVisibility see the new status.
        refreshCheckedState();
        updatePinVisibility();
    }

    // Visible when the pin is DISABLED, LOCKED or ACTIVE
    private void updatePinVisibility() {
        boolean isVisible = false;
        if (this.pinStatusProvider.isPinSettingsVisible()) {
            String status = null;
            if (this.pinStatusProvider.isFbpayEnabled()) {
                status = this.fbpayPin != null ? this.fbpayPin.status : null;
            } else {
                status = this.paymentPin != null ? this.paymentPin.mFBPayPinStatus : null;
            }

            if ("DISABLED".equals(status) || isPinLocked(this)) {
                isVisible = true;
            } else {
                isVisible = "ACTIVE".equals(status);
            }
        }

        // 8 is View.GONE and 0 is View.VISIBLE; the same value goes to the action text and to both
        // optional views, so they show and hide together.
        int i = 8;
        if (isVisible) {
            i = 0;
        }

        this.pinActionText.setVisibility(i);
        if (this.pinExtraView.isPresent()) {
            ((View)this.pinExtraView.get()).setVisibility(i);
        }
        if (this.pinSectionView.isPresent()) {
            ((View)this.pinSectionView.get()).setVisibility(i);
        }
    }

    /**
     * Fingerprint counts as checked only when the PIN is checked, fingerprint is available and
     * biometricManager is active. For example, PIN enabled, available, but inactive gives pin true
     * and fingerprint false.
     */
    private void refreshCheckedState() {
        boolean z = false;
        this.isPinChecked = this.settingsParams.isPinSettingsEnabled;
        if (this.featureGate.isAvailable() && this.biometricManager.isActive()) {
            z = this.isPinChecked;
        }
        this.isFingerprintChecked = z;
    }

    /**
     * Copies the decorator params and intent into new params; only the exact status "ACTIVE"
     * enables PIN settings, so "LOCKED" or "DISABLED" gives false.
     */
    private void setParamsFromFbpayPin(FbpayPin fbpayPin) {
        PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
        builder.paymentsDecoratorParams = this.settingsParams.paymentsDecoratorParams;
        builder.isPinSettingsEnabled = "ACTIVE".equals(fbpayPin.status);
        builder.intent = this.settingsParams.intent;
        this.settingsParams = new PaymentPinSettingsParams(builder);
    }

    /**
     * Same rebuild as for the fbpay PIN, but it reads mFBPayPinStatus from the payment PIN.
     */
    private void setParamsFromPaymentPin(PaymentPin paymentPin) {
        PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
        builder.paymentsDecoratorParams = this.settingsParams.paymentsDecoratorParams;
        builder.isPinSettingsEnabled = "ACTIVE".equals(paymentPin.mFBPayPinStatus);
        builder.intent = this.settingsParams.intent;
        this.settingsParams = new PaymentPinSettingsParams(builder);
    }

    /**
     * Picks the dialog by runtime type. The base fragment shows one set of texts; the secondary
     * subclass shows another and cannot be dismissed by touching outside. Both send confirm to
     * PinSettingsV2ChangeListener and cancel to ConfirmDialogCancelListener.
     */
    public final void showConfirmDialog() {
        if (!(this instanceof SecondaryPaymentPinSettingsV2Fragment)) {
            DialogBuilder builder = new ThemedDialogBuilder(getContext());
            builder.setTitle(2131889087);
            builder.setMessage(2131889085);
            DialogHelper.addButtons(getContext(), builder, new DialogButtons(
                    new PinSettingsV2ChangeListener(this),
                    getResources().getString(2131889089),
                    new ConfirmDialogCancelListener(this),
                    getResources().getString(2131889083)));
            builder.build().show();
            return;
        }
        SecondaryPaymentPinSettingsV2Fragment fragment = (SecondaryPaymentPinSettingsV2Fragment) this;
        PinSettingsV2ChangeListener confirmListener = new PinSettingsV2ChangeListener(fragment);
        ConfirmDialogCancelListener cancelListener = new ConfirmDialogCancelListener(fragment);
        Context dialogContext = fragment.getContext();
        DialogBuilder builder = new ThemedDialogBuilder(fragment.getContext());
        builder.setTitle(2131889086);
        builder.setMessage(2131889084);
        DialogHelper.addButtons(dialogContext, builder, new DialogButtons(
                confirmListener,
                fragment.getResources().getString(2131889088),
                cancelListener,
                fragment.getResources().getString(2131889082)));
        AlertDialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    /**
     * Created when the instance is constructed, and attached to pinActionText on each updateViews
     * call.
     */
    public final View.OnClickListener pinClickListener = new PinActionClickListener(this);

    /**
     * Decides if the pin flow should be NUX, RESET, VERIFY_ENABLED_PIN or CREATE.
     * @param fragment PaymentPinSettingsV2Fragment
     * @param requestCode int
     */
    public static void startPinFlow(PaymentPinSettingsV2Fragment fragment, int requestCode) {
        // With the PIN flow supported, no PIN gives NUX with a title and a payment_type extra, a
        // locked PIN gives RESET, and anything else gives VERIFY_ENABLED_PIN. Without it, CREATE
        // always runs. Every branch reports back through onActivityResult with the caller's
        // requestCode.
        if (fragment.pinStatusProvider.isPinFlowSupported()) {
            if (isPinNotSet(fragment)) {
                Bundle extras = new Bundle();
                extras.putString("payment_type", "FBPAY_HUB");
                PinParamsFactory paramsFactory = newPinParamsBuilder(fragment, PinAction.NUX);
                paramsFactory.title = fragment.getResources().getString(2131893972);
                paramsFactory.extras = extras;
                fragment.startActivityForResult(PaymentPinV2Activity.createIntent(fragment.context, new PaymentPinParams(paramsFactory)), requestCode);
            } else if (isPinLocked(fragment)) {
                launchPinActivity(fragment, requestCode, PinAction.RESET);
            } else {
                fragment.startActivityForResult(PaymentPinV2Activity.createIntent(fragment.context, new PaymentPinParams(newPinParamsBuilder(fragment, PinAction.VERIFY_ENABLED_PIN))), requestCode);
            }
        } else {
            Bundle extras = new Bundle();
            PaymentBundleUtil.setPaymentType(extras, "PAYMENT_SETTINGS");
            PinParamsFactory paramsFactory = newPinParamsBuilder(fragment, PinAction.CREATE);
            paramsFactory.extras = extras;
            fragment.startActivityForResult(PaymentPinV2Activity.createIntent(fragment.context, new PaymentPinParams(paramsFactory)), requestCode);
        }
    }

    /**
     * Launches the PIN activity with the shared builder, so the session and the matching PIN
     * object go along with the action.
     */
    public static void launchPinActivity(PaymentPinSettingsV2Fragment fragment, int requestCode, PinAction action) {
        fragment.startActivityForResult(PaymentPinV2Activity.createIntent(fragment.context, new PaymentPinParams(newPinParamsBuilder(fragment, action))), requestCode);
    }

    @Override
    public final void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // Themed context that onCreateView uses to inflate and that every intent and error dialog
        // here is built from.
        this.context = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        ServiceLocator injector = ServiceLocator.get(getContext());
        // Scoped provider through which ServiceLocator.getService looks up the request
        // coordinator, request factory and session factory later on.
        this.serviceProvider = new ScopedProvider(5, injector);
        this.featureGate = FingerprintAvailabilityChecker.getInstance(injector);
        this.biometricManager = new ProgressController(injector);
        this.settingsManager = new FingerprintNonceStore(injector);
        // Result unused; requested for its injection side effects
        PaymentsModuleLoader.getInstance(injector);
        this.dialogHelper = new PaymentPinNotifier(injector); 
        this.fingerprintAuthManager = PaymentPinOperationManager.getInstance(injector);  
        this.fbpayClientAuthManager = new PaymentMethodLookup(injector);
        this.pinStore = PaymentServices.getInstance(injector);
        // Executor on which the fetch request and both fingerprint future callbacks are delivered.
        this.backgroundExecutor = ExecutorsModule.getMainScheduler(injector);
        // Result unused; created for its injection side effects
        new PaymentInitializer(injector);
        this.paymentsLogger = new PaymentsLogger(injector);
        this.pinStatusProvider = CheckoutFeatureConfig.getInstance(injector);
        // The fragment needs arguments that hold these params under this key; every later rebuild
        // copies their decorator params and intent.
        this.settingsParams = (PaymentPinSettingsParams)getArguments().getParcelable("payment_pin_settings_params");
    }

    /**
     * The layout depends on whether this is the secondary subclass, so the optional views may or
     * may not exist.
     */
    private final int getLayoutResId() {
        return !(this instanceof SecondaryPaymentPinSettingsV2Fragment) ? 2132346429 : 2132410690;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater into the themed context applies that theme to the whole inflated
        // layout.
        return inflater.cloneInContext(context).inflate(getLayoutResId(), container, false);
    }

    /**
     * Cancels both fingerprint futures and the keyed fetch request before the fragment goes away;
     * the fields are nulled so later pending checks see no future.
     */
    @Override
    public final void onDestroy() {
        if (this.fingerprintRequestFuture != null) {
            this.fingerprintRequestFuture.cancel(true);
            this.fingerprintRequestFuture = null;
        }
        if (this.pinRequestFuture != null) {
            this.pinRequestFuture.cancel(true);
            this.pinRequestFuture = null;
        }
        ((AsyncCoordinator)ServiceLocator.getService(3, 33028, this.serviceProvider)).cancel("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V2");
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        // Detaches the switch listeners before the views are torn down.
        this.pinSwitch.setOnCheckedChangeListener(null);
        this.fingerprintSwitch.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    /**
     * The fbpay path treats a missing status as no PIN; the other path looks only at whether an id
     * is present and ignores the status.
     */
    public static boolean isPinNotSet(PaymentPinSettingsV2Fragment fragment) {
        if (fragment.pinStatusProvider.isFbpayEnabled()) {
            // FBPAY PIN is not set when the status is null.
            return fragment.fbpayPin == null || fragment.fbpayPin.status == null;
        } else {
            return fragment.paymentPin == null || !fragment.paymentPin.getId().isPresent();
        }
    }

    /**
     * A null PIN counts as not locked; otherwise the status must equal "LOCKED" exactly.
     */
    public static boolean isPinLocked(PaymentPinSettingsV2Fragment fragment) {
        String status = null;
        if (fragment.pinStatusProvider.isFbpayEnabled()) {
            if (fragment.fbpayPin == null) {
                return false;
            }
            status = fragment.fbpayPin.status;
        } else {
            if (fragment.paymentPin == null) {
                return false;
            }
            status = fragment.paymentPin.mFBPayPinStatus;
        }
        return "LOCKED".equals(status);
    }

    /**
     * Updates the flag and the visible switch together, so the two do not drift apart.
     */
    public static void setFingerprintChecked(PaymentPinSettingsV2Fragment context, boolean z) {
        context.isFingerprintChecked = z;
        context.fingerprintSwitch.setChecked(z);
    }

    /**
     * A pending registration is cancelled first, so only the newest future feeds
     * FingerprintRegisterCallback.
     */
    private void createFingerprint(String pin) {
        if (FutureStateChecker.isPending(this.fingerprintRequestFuture)) {
            this.fingerprintRequestFuture.cancel(true);
        }
        // The client-auth-key setting chooses both the registration call and the logged step, and
        // the callback receives that same step.
        boolean usesClientAuthKey = this.pinStatusProvider.usesClientAuthKey();
        PaymentsFlowStep flowStep = usesClientAuthKey ? PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY : PaymentsFlowStep.CREATE_FINGERPRINT;
        this.fingerprintRequestFuture = usesClientAuthKey ? this.fbpayClientAuthManager.registerAuthKey(pin, null, PaymentItemType.PAYMENT_SETTINGS) : this.fingerprintAuthManager.registerFingerprint(pin);
        this.paymentsLogger.logFlowStep(this.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, flowStep);
        // Session timing starts only when session data exists; onViewCreated sets it on both of
        // its paths.
        if (this.loggingSessionData != null) {
            ((PaymentsSessionFactory)ServiceLocator.getService(1, 33535, this.serviceProvider)).forSession(this.loggingSessionData.sessionId).start();
        }
        Futures.addCallback(this.fingerprintRequestFuture, new FingerprintRegisterCallback(this, flowStep), this.backgroundExecutor);
    }

    /**
     * z decides whether an inactive biometric manager shows an error dialog, and it is also passed
     * to the callback. Each call in this class passes false and a null str, so the choice below
     * rests on str2 alone: non-empty only under client auth key.
     */
    public static void disableFingerprint(PaymentPinSettingsV2Fragment fragment, boolean z, String str, String str2) {
        if (!fragment.biometricManager.isActive()) {
            if (z) {
                PaymentPinNotifier.showErrorDialog(fragment.dialogHelper, 2131890773, 2131890772);
            }
            return;
        }
        if (FutureStateChecker.isPending(fragment.pinRequestFuture)) {
            fragment.pinRequestFuture.cancel(true);
        }
        PaymentsFlowStep flowStep;
        // With both strings empty, the device fingerprint nonce is deleted; otherwise the client
        // auth key is removed using str2 and str.
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            flowStep = PaymentsFlowStep.DELETE_FINGERPRINT;
            fragment.pinRequestFuture = PaymentPinOperationManager.startOperation(fragment.fingerprintAuthManager, new Bundle(), "disable_fingerprint_nonce");
        } else {
            flowStep = PaymentsFlowStep.REMOVE_FBPAY_CLIENT_AUTH_KEY;
            fragment.pinRequestFuture = fragment.fbpayClientAuthManager.removeAuthKey(str2, str, "payment_settings");
        }
        fragment.paymentsLogger.logFlowStep(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, flowStep);
        Futures.addCallback(fragment.pinRequestFuture, new FingerprintDisableCallback(fragment, flowStep, z), fragment.backgroundExecutor);
    }

    /**
     * A locked PIN under the supported flow gets DELETE_WITH_PASSWORD with the PIN object;
     * otherwise DELETE runs with no PIN object and no title. Both use request code 5, so case 5 of
     * onActivityResult handles the outcome.
     */
    public final void onDeleteClicked() {
        if (this.pinStatusProvider.isPinFlowSupported() && isPinLocked(this)) {
            launchPinActivity(PaymentPinSettingsV2Fragment.this, 5, PinAction.DELETE_WITH_PASSWORD);
        } else {
            PinParamsFactory paramsFactory = new PinParamsFactory(PinAction.DELETE);
            paramsFactory.loggingSessionData = this.loggingSessionData;
            paramsFactory.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
            paramsFactory.title = null;
            this.startActivityForResult(PaymentPinV2Activity.createIntent(this.context, new PaymentPinParams(paramsFactory)), 5);
        }
    }

    /**
     * Entry point for a fetched payment PIN: it rebuilds params from it and redraws the whole
     * screen.
     */
    public void onPaymentPinChanged(PaymentPin pin) {
        setParamsFromPaymentPin(pin);
        updateViews();
    }

    /**
     * Entry point for a fetched fbpay PIN, with the same rebuild and redraw as the payment PIN
     * path.
     */
    public void onFbpayPinChanged(FbpayPin pin) {
        setParamsFromFbpayPin(pin);
        updateViews();
    }

    /**
     * Shows the service error in the themed context, with ServiceErrorDialogListener handling the
     * dialog's response.
     */
    public void onServiceError(ServiceException error) {
        ContactInfoErrorDialogs.showServiceError(this.context, error, new ServiceErrorDialogListener(this));
    }

    /**
     * A resultCode of -1 is Activity.RESULT_OK and 0 is RESULT_CANCELED; each case undoes the
     * optimistic switch change when the flow did not succeed.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // On success, if the activity already ran the biometric step, the switch follows
            // whether a nonce came back; otherwise the entered PIN is needed to register here. Any
            // other result unchecks fingerprint.
            case 2:
                if (resultCode == -1) {
                    if (data != null && data.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false)) {
                        setFingerprintChecked(this, !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce")));
                        break;
                    }
                    String enteredPin = data.getStringExtra("user_entered_pin");
                    // The entered PIN must be in the result; checkNotNull throws with this
                    // message, naming the key and request code, when it is absent.
                    Preconditions.checkNotNull(enteredPin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                    createFingerprint(enteredPin);
                    break;
                }
                setFingerprintChecked(this, false);
                break;
            // Success removes fingerprint, passing the entered PIN only under client auth key;
            // failure puts the fingerprint switch back on.
            case 3:
                if (resultCode == -1) {
                    disableFingerprint(this, false, null, this.pinStatusProvider.usesClientAuthKey() ? data.getStringExtra("user_entered_pin") : null);
                    break;
                }
                setFingerprintChecked(this, true);
                break;
            // Success marks the PIN ACTIVE and checks fingerprint when a nonce was returned;
            // failure turns the PIN switch back off.
            case 4:
                if (resultCode == -1) {
                    updatePinStatus("ACTIVE");
                    refreshPinStatusIfNeeded();
                    if (data != null && !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce"))) {
                        setFingerprintChecked(this, true);
                    }
                    break;
                }
                this.isPinChecked = false;
                this.pinSwitch.setChecked(false);
                break;
            // Success removes fingerprint first and then marks the PIN DISABLED; failure turns the
            // PIN switch back on.
            case 5:
                if (resultCode == -1) {
                    disableFingerprint(this, false, null, this.pinStatusProvider.usesClientAuthKey() && data != null ? data.getStringExtra("user_entered_pin") : null);
                    updatePinStatus("DISABLED");
                    break;
                }
                this.isPinChecked = true;
                this.pinSwitch.setChecked(true);
                break;
            // A non-OK result restores both switches to on; OK removes fingerprint the same way as
            // case 3.
            case 6:
                if (resultCode != -1) {
                    this.isPinChecked = true;
                    this.isFingerprintChecked = true;
                    this.pinSwitch.setChecked(true);
                    this.fingerprintSwitch.setChecked(this.isFingerprintChecked);
                    break;
                }
                disableFingerprint(this, false, null, this.pinStatusProvider.usesClientAuthKey() ? data.getStringExtra("user_entered_pin") : null);
                break;
            // With the PIN flow supported, success works like case 4 followed by case 2. Without
            // it, the returned token registers fingerprint and both switches are forced on.
            // Failure unchecks fingerprint.
            case 7:
                if (resultCode == -1) {
                    if (this.pinStatusProvider.isPinFlowSupported()) {
                        this.isPinChecked = true;
                        this.pinSwitch.setChecked(true);
                        updatePinStatus("ACTIVE");
                        refreshPinStatusIfNeeded();
                        if (data != null && data.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false)) {
                            setFingerprintChecked(this, !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce")));
                            break;
                        }
                        String enteredPin = data.getStringExtra("user_entered_pin");
                        Preconditions.checkNotNull(enteredPin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                        createFingerprint(enteredPin);
                        break;
                    }
                    String passwordToken = data.getStringExtra("user_entered_pin");
                    Preconditions.checkNotNull(passwordToken, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                    this.isPinChecked = true;
                    this.isFingerprintChecked = true;
                    this.pinSwitch.setChecked(true);
                    this.fingerprintSwitch.setChecked(this.isFingerprintChecked);
                    createFingerprint(passwordToken);
                    break;
                }
                setFingerprintChecked(this, false);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
                break;
        }
        // Runs after every case: a cancelled supported flow flagged as locked marks the PIN
        // LOCKED, which turns isPinChecked off through the rebuilt params, and then pushes both
        // flags to the switches. If no PIN is set, updatePinStatus does nothing and the current
        // flags are just re-applied.
        if (this.pinStatusProvider.isPinFlowSupported() && resultCode == 0
                && (data != null && data.getBooleanExtra("EXTRA_PIN_FLOW_EXIT_PIN_LOCKED", false))) {
            updatePinStatus("LOCKED");
            this.pinSwitch.setChecked(this.isPinChecked);
            setFingerprintChecked(this, this.isFingerprintChecked);
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("is_pin_checked", this.pinSwitch.isChecked());
        bundle.putBoolean("is_fingerprint_checked", this.fingerprintSwitch.isChecked());
        bundle.putParcelable("payments_logging_session_datra", this.loggingSessionData);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.pinHeaderText = (TextView)findViewById(2131369074);
        this.pinSwitch = (ToggleSwitch)findViewById(2131369076);
        this.fingerprintSwitch = (ToggleSwitch)findViewById(2131369072);
        this.pinTitleText = (TextView)findViewById(2131369077);
        this.pinDescriptionText = (TextView)findViewById(2131369073);
        this.pinRow = findViewById(2131369075);
        this.fingerprintRow = findViewById(2131369071);
        this.pinSubtitleText = findOptionalViewById(2131367701);
        this.fingerprintGroup = findOptionalViewById(2131364674);
        this.fingerprintDescriptionText = findOptionalViewById(2131364680);
        this.pinActionText = (TextView)findViewById(2131368392);
        this.pinExtraView = findOptionalViewById(2131362970);
        this.pinSectionView = findOptionalViewById(2131362969);
        // Read before the checked-state branch and never re-read.
        this.isFingerprintEnabled = this.featureGate.fingerprintConfig.isEnabled();
        // A fresh start derives the flags from settingsParams and takes the session from the
        // arguments, or builds a new one. A restore takes the flags and session from the saved
        // bundle instead.
        if (savedInstanceState == null) {
            refreshCheckedState();
            Bundle fragmentOpts = getArguments();
            if (fragmentOpts != null) {
                this.loggingSessionData = (PaymentsLoggingSessionData)fragmentOpts.getParcelable("payments_logging_session_datra");
            }
            if (this.loggingSessionData == null) {
                LoggingSessionDataBuilder builder = new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS);
                this.loggingSessionData = new PaymentsLoggingSessionData(builder);
            }
        } else {
            this.isPinChecked = savedInstanceState.getBoolean("is_pin_checked");
            this.isFingerprintChecked = savedInstanceState.getBoolean("is_fingerprint_checked");
            this.loggingSessionData = (PaymentsLoggingSessionData)savedInstanceState.getParcelable("payments_logging_session_datra");
        }
        // The fetch runs on both paths; any later updateViews recomputes the flags from
        // settingsParams and replaces the restored values.
        fetchPinStatus();
    }
}
