/*
 * Shows and changes the payment PIN and fingerprint settings: it loads the current PIN state,
 * mirrors it in two toggle switches and several text views, and starts PIN activities whose
 * results come back through onActivityResult. The PIN status is read from fbpayPin when
 * CheckoutFeatureConfig.isFbpayEnabled() is true and from paymentPin otherwise, and isPinActive,
 * isPinLocked and isPinUnset all pick the source this way. refreshPinSettings blocks interaction
 * and starts a fetch whose callback receives this fragment, and onActivityResult turns each
 * request code's result into a status change, a refetch, or a fingerprint or client-auth-key
 * request. onCreate must run before onViewCreated, because themedContext, injector and
 * settingsParams are set there and are used when the view is built. After any state change
 * refreshViews resynchronises the switches, detaching their listeners so that setting them from
 * code does not fire a listener.
 */
package com.facebook.payments.auth.settings;

import app.video.AsyncCoordinator;
import app.video.BaseFragment;
import app.video.CheckoutFeatureConfig;
import app.video.CheckoutFooterView;
import app.video.ComponentType;
import app.video.ContactInfoErrorDialogs;
import app.video.ContextThemeWrapperHelper;
import app.video.DialogButtons;
import app.video.DialogHelper;
import app.video.FingerprintAvailabilityChecker;
import app.video.FingerprintCreateCallback;
import app.video.FingerprintSwitchListener;
import app.video.HubPinBioSettingsFragment;
import app.video.LoggingSessionDataBuilder;
import app.video.NegativeButtonCancelListener;
import app.video.NegativeButtonCancelRelay;
import app.video.NoOpTouchListener;
import app.video.PaymentMethodLookup;
import app.video.PaymentPinOperationManager;
import app.video.PaymentPinSettingsParamsBuilder;
import app.video.PaymentServices;
import app.video.PaymentsLogger;
import app.video.PaymentsSessionFactory;
import app.video.PinAction;
import app.video.PinChangeClickListener;
import app.video.PinDeleteCallback;
import app.video.PinParamsFactory;
import app.video.PinSettingsCancelListener;
import app.video.PinSettingsFetchCallback;
import app.video.PinSettingsLoadCallback;
import app.video.PinFetchRequestFactory;
import app.video.PinSettingsV3ChangeListener;
import app.video.PinSettingsV3CloseListener;
import app.video.PinSettingsV3ExitListener;
import app.video.PinSettingsV3FinishListener;
import app.video.PinSettingsV3ResetListener;
import app.video.PinStatusFormatter;
import app.video.PinStatusResolver;
import app.video.PinToggleListener;
import app.video.ProgressController;
import app.video.ScopedProvider;
import app.video.ServiceLocator;
import app.video.ClearTouchListenerHandler;
import app.video.ToggleSwitch;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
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

public class PaymentPinSettingsV3Fragment extends BaseFragment {
    /**
     * Held as an Optional because the layout may not contain this view, so each use checks
     * isPresent() first.
     */
    private Optional progressBar;
    private Optional secondaryOptionalView;
    private Optional tertiaryOptionalView;
    /**
     * refreshPinSettings does nothing while this is true and sets it before it starts a fetch, so
     * two refreshes cannot overlap.
     */
    public boolean actionInProgress = false;
    public TextView extraView;
    private TextView lockStatusView;
    public final View.OnClickListener primaryClickListener;
    public TextView primaryActionView;
    public final View.OnTouchListener touchListener;
    /**
     * Both switch listeners are kept in fields so they can be removed before setChecked and
     * attached again afterwards.
     */
    private final CompoundButton.OnCheckedChangeListener fingerprintSwitchListener = new FingerprintSwitchListener(this);
    public final CompoundButton.OnCheckedChangeListener pinSwitchListener = new PinToggleListener(this);
    /**
     * Both pins start as the EMPTY instances, and onActivityResult compares them to EMPTY by
     * identity to see whether a real pin has replaced them yet.
     */
    public PaymentPin paymentPin = PaymentPin.EMPTY;
    public FbpayPin fbpayPin = FbpayPin.EMPTY;
    public boolean fingerprintEnabled = false;

    /**
     * Reads fbpayPin.status or paymentPin.mFBPayPinStatus, depending on the feature flag, and
     * treats a null pin as inactive; calling equals on the literal also gives false when the
     * status is null.
     */
    private boolean isPinActive() {
        String str;
        if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayEnabled()) {
            PaymentPin paymentPin = this.paymentPin;
            if (paymentPin == null) {
                return false;
            }
            str = paymentPin.mFBPayPinStatus;
        } else {
            FbpayPin fbpayPin = this.fbpayPin;
            if (fbpayPin == null) {
                return false;
            }
            str = fbpayPin.status;
        }
        return "ACTIVE".equals(str);
    }

    /**
     * The subclass HubPinBioSettingsFragment gets the second layout and every other instance gets
     * the first; onCreateView inflates whichever is returned.
     */
    private final int getLayoutResId() {
        return !(this instanceof HubPinBioSettingsFragment) ? 2132346429 : 2132410690;
    }

    /**
     * Uses the same source selection as isPinActive but checks for "LOCKED", so a null pin or a
     * null status counts as not locked.
     */
    public static boolean isPinLocked(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        String str;
        if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled()) {
            PaymentPin paymentPin = paymentPinSettingsV3Fragment.paymentPin;
            if (paymentPin == null) {
                return false;
            }
            str = paymentPin.mFBPayPinStatus;
        } else {
            FbpayPin fbpayPin = paymentPinSettingsV3Fragment.fbpayPin;
            if (fbpayPin == null) {
                return false;
            }
            str = fbpayPin.status;
        }
        return "LOCKED".equals(str);
    }

    /**
     * A pin counts as unset when the object is null, when a PaymentPin has no id, or when an
     * FbpayPin has a null status; only the branch for the current flag is checked.
     */
    public static boolean isPinUnset(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled()) {
            PaymentPin paymentPin = paymentPinSettingsV3Fragment.paymentPin;
            if (paymentPin != null && paymentPin.getId().isPresent()) {
                return false;
            }
        } else {
            FbpayPin fbpayPin2 = paymentPinSettingsV3Fragment.fbpayPin;
            if (fbpayPin2 != null && fbpayPin2.status != null) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the common params and, for VERIFY_ENABLED_PIN only, replaces the title; request code
     * i comes back to onActivityResult.
     */
    public static void launchVerifyPinActivity(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, int i, PinAction pinAction) {
        PinParamsFactory createPinParams = createPinParams(paymentPinSettingsV3Fragment, pinAction);
        if (pinAction == PinAction.VERIFY_ENABLED_PIN) {
            createPinParams.title = paymentPinSettingsV3Fragment.getResources().getString(2131893972);
        }
        paymentPinSettingsV3Fragment.startActivityForResult(PaymentPinV2Activity.createIntent(paymentPinSettingsV3Fragment.themedContext, new PaymentPinParams(createPinParams)), i);
    }

    /**
     * 8 and 0 are View.GONE and View.VISIBLE; the two optional views change only when the layout
     * has them.
     */
    private final void setPinViewsVisible(boolean z) {
        int i = 8;
        if (z) {
            i = 0;
        }
        this.primaryActionView.setVisibility(i);
        if (this.tertiaryOptionalView.isPresent()) {
            ((View) this.tertiaryOptionalView.get()).setVisibility(i);
        }
        if (this.secondaryOptionalView.isPresent()) {
            ((View) this.secondaryOptionalView.get()).setVisibility(i);
        }
    }

    /**
     * Hooks that do nothing here; subclasses may override them to react to a newly loaded pin.
     */
    public void onFbpayPinUpdated(FbpayPin fbpayPin) {
    }

    public void onPaymentPinUpdated(PaymentPin paymentPin) {
    }

    /**
     * Set in onCreate and used to inflate the layout and to build the intents for the PIN
     * activities.
     */
    public Context themedContext;
    private ListenableFuture fingerprintFuture;
    private ListenableFuture fetchFuture;
    /**
     * Created in onCreate; every ServiceLocator.getInstance call in this class resolves its
     * service through it.
     */
    public ScopedProvider injector;
    public View contentView;
    public Optional fingerprintGroup;
    public PaymentPinSettingsParams settingsParams;
    public PaymentsLoggingSessionData loggingSessionData;
    public ToggleSwitch fingerprintSwitch;
    public TextView subtitleView;
    public TextView statusTextView;
    public ToggleSwitch pinSwitch;
    public ListenableFuture pinFuture;
    public TextView titleView;
    /**
     * Runs on the main looper, so the delayed touch messages reach the views on the UI thread;
     * messages use what 9999 and carry the view in obj.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), new ClearTouchListenerHandler());

    /**
     * Reverses disableInteraction for the progress bar, the content view and the primary action,
     * but the switches go through suspendTouches rather than being unblocked at once.
     */
    public static void enableInteraction(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        if (paymentPinSettingsV3Fragment.progressBar.isPresent()) {
            ((ProgressBar) paymentPinSettingsV3Fragment.progressBar.get()).setVisibility(8);
        }
        paymentPinSettingsV3Fragment.contentView.setEnabled(true);
        paymentPinSettingsV3Fragment.primaryActionView.setEnabled(true);
        suspendTouches(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.pinSwitch);
        suspendTouches(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.fingerprintSwitch);
    }

    // Blocks touches on the view; the handler restores it after a short delay.
    public static void suspendTouches(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, View view) {
        view.setOnTouchListener(paymentPinSettingsV3Fragment.touchListener);
        // The view goes into obj so the handler knows which view to act on; onDestroyView removes
        // any 9999 message still pending.
        Message obtainMessage = paymentPinSettingsV3Fragment.handler.obtainMessage(9999);
        obtainMessage.obj = view;
        paymentPinSettingsV3Fragment.handler.sendMessageDelayed(obtainMessage, 300L);
    }

    /**
     * Does nothing when no pin is loaded. Otherwise an FbpayPin is rebuilt from the status alone,
     * while a PaymentPin keeps its id, which is present because isPinUnset returned false.
     * settingsParams is then rebuilt, so isPinSettingsEnabled follows the new status, before the
     * views are redrawn.
     */
    private void updatePinStatus(String str) {
        if (isPinUnset(this)) {
            return;
        }
        if (((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayEnabled()) {
            this.fbpayPin = new FbpayPin(str);
        } else {
            PaymentPin paymentPin = this.paymentPin;
            this.paymentPin = new PaymentPin(((Long) paymentPin.getId().get()).longValue(), str);
        }
        refreshSettingsParams(this);
        refreshViews();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Cloning the inflater with themedContext makes the layout use that theme; attachToRoot is
        // false because the fragment's container attaches the returned view.
        return layoutInflater.cloneInContext(this.themedContext).inflate(getLayoutResId(), viewGroup, false);
    }

    @Override
    public final void onStop() {
        // Cancels the fetch by the same key that refreshPinSettings passes to submitRequest, so a
        // fetch does not keep running after the fragment stops.
        super.onStop();
        ((AsyncCoordinator) ServiceLocator.getInstance(16, 33028, this.injector)).cancel("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V3");
    }

    @Override
    public final void onDestroyView() {
        // The switch listeners are removed, the futures cancelled and pending 9999 messages
        // dropped before the superclass tears down the view, so no callback or delayed message
        // reaches views that are going away; each cancelFuture result replaces its field.
        this.pinSwitch.setOnCheckedChangeListener(null);
        this.fingerprintSwitch.setOnCheckedChangeListener(null);
        ((PaymentServices) ServiceLocator.getInstance(7, 33575, this.injector)).clearCallbacks();
        this.pinFuture = PaymentServices.cancelFuture(this.pinFuture);
        this.fingerprintFuture = PaymentServices.cancelFuture(this.fingerprintFuture);
        this.fetchFuture = PaymentServices.cancelFuture(this.fetchFuture);
        this.handler.removeMessages(9999);
        super.onDestroyView();
    }

    @Override
    public final void onActivityResult(int i, int i2, Intent intent) {
        // i is the request code passed to startActivityForResult and i2 the result code, where -1
        // is Activity.RESULT_OK and 0 is RESULT_CANCELED.
        switch (i) {
            case 1001:
            case 1002:
            case 1004:
                if (i2 == -1) {
                    updatePinStatus("ACTIVE");
                    // If the field is still the EMPTY instance, updatePinStatus returned early
                    // because no pin was loaded, so a newly created pin is fetched in full with
                    // the content kept visible.
                    if (((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayEnabled() ? this.fbpayPin == FbpayPin.EMPTY : this.paymentPin == PaymentPin.EMPTY) {
                        refreshPinSettings(this, true);
                        break;
                    }
                }
                break;
            case 1003:
                if (i2 == -1) {
                    updatePinStatus("DISABLED");
                    break;
                }
                break;
            case 1005:
                if (i2 == -1 && intent != null) {
                    // Fails with a NullPointerException whose message names the missing extra and
                    // the request code when the PIN activity returns no "user_entered_pin".
                    String str = (String) Preconditions.checkNotNull(intent.getStringExtra("user_entered_pin"), "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", Integer.valueOf(i));
                    // Any earlier pending request is cancelled before pinFuture is replaced, so
                    // only one registration result can reach the callback.
                    this.pinFuture = PaymentServices.cancelFuture(this.pinFuture);
                    boolean isFbpayClientAuthEnabled = ((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayClientAuthEnabled();
                    // The flow step is chosen once and used both for the log entry and by the
                    // callback, so the two always agree: client-auth key registration when that
                    // flag is on, fingerprint creation otherwise.
                    PaymentsFlowStep paymentsFlowStep = isFbpayClientAuthEnabled ? PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY : PaymentsFlowStep.CREATE_FINGERPRINT;
                    if (isFbpayClientAuthEnabled) {
                        this.pinFuture = ((PaymentMethodLookup) ServiceLocator.getInstance(6, 33586, this.injector)).registerClientAuthKey(str, null, PaymentItemType.PAYMENT_SETTINGS);
                    } else {
                        this.pinFuture = ((PaymentPinOperationManager) ServiceLocator.getInstance(5, 33582, this.injector)).createFingerprint(str);
                    }
                    // Interaction stays blocked while the future runs; the callback on the
                    // injected executor receives this fragment and the step.
                    disableInteraction();
                    ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, this.injector)).logStep(this.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
                    PaymentsLoggingSessionData paymentsLoggingSessionData = this.loggingSessionData;
                    // A session is started only when logging session data exists; onViewCreated
                    // sets it from the arguments, from saved state, or as a new PAYMENT_SETTINGS
                    // session.
                    if (paymentsLoggingSessionData != null) {
                        ((PaymentsSessionFactory) ServiceLocator.getInstance(13, 33535, this.injector)).forSession(paymentsLoggingSessionData.sessionId).start();
                    }
                    Futures.addCallback(this.pinFuture, new FingerprintCreateCallback(this, paymentsFlowStep), (Executor) ServiceLocator.getInstance(8, 34297, this.injector));
                    break;
                }
                break;
            case 1006:
                if (i2 == -1 && intent != null) {
                    // The entered PIN is passed only when client auth is enabled.
                    // removeFingerprintAuth reads ProgressController.isActive() first, so
                    // setActive(false) must come after this call or the removal would return
                    // without doing anything.
                    removeFingerprintAuth(this, null, ((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayClientAuthEnabled() ? intent.getStringExtra("user_entered_pin") : null);
                    ((ProgressController) ServiceLocator.getInstance(1, 33390, this.injector)).setActive(false);
                    updateFingerprintToggle(this);
                    refreshPinSettings(this, true);
                    break;
                }
                break;
            case 1007:
                if (i2 == -1) {
                    updatePinStatus("ACTIVE");
                    break;
                }
                break;
            case 1008:
                if (i2 == -1) {
                    refreshPinSettings(this, true);
                    break;
                }
                break;
            default:
                super.onActivityResult(i, i2, intent);
                break;
        }
        // Runs after the switch for every request code, including ones passed to the superclass. A
        // cancelled result carrying EXTRA_PIN_FLOW_EXIT_PIN_LOCKED = true marks the pin LOCKED,
        // and any other cancellation calls refreshViews, which puts back the switch positions
        // taken from the stored pin.
        if (i2 == 0 && (intent != null ? intent.getBooleanExtra("EXTRA_PIN_FLOW_EXIT_PIN_LOCKED", false) : false)) {
            refreshSettingsParams(this);
            updatePinStatus("LOCKED");
        } else if (i2 == 0) {
            refreshViews();
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // The key, spelled "datra", must stay the same as the key read from the arguments and
        // saved state in onViewCreated, or the session data would not be found on restore.
        bundle.putParcelable("payments_logging_session_datra", this.loggingSessionData);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.contentView = findViewById(2131363347);
        this.progressBar = findOptionalViewById(2131364616);
        this.statusTextView = (TextView) findViewById(2131369074);
        this.pinSwitch = (ToggleSwitch) findViewById(2131369076);
        this.fingerprintSwitch = (ToggleSwitch) findViewById(2131369072);
        this.titleView = (TextView) findViewById(2131369077);
        this.subtitleView = (TextView) findViewById(2131369073);
        this.extraView = (TextView) findViewById(2131367701);
        this.fingerprintGroup = findOptionalViewById(2131364674);
        this.lockStatusView = (TextView) findViewById(2131364680);
        this.primaryActionView = (TextView) findViewById(2131368392);
        this.tertiaryOptionalView = findOptionalViewById(2131362970);
        this.secondaryOptionalView = findOptionalViewById(2131362969);
        // Read again each time the view is created; updateFingerprintToggle and the footer title
        // depend on it.
        this.fingerprintEnabled = ((FingerprintAvailabilityChecker) ServiceLocator.getInstance(0, 33587, this.injector)).gatekeeper.isEnabled();
        // A new instance takes the session data from its arguments, or creates a PAYMENT_SETTINGS
        // session if none was passed; a restored instance takes it from the bundle written in
        // onSaveInstanceState.
        if (bundle == null) {
            Bundle arguments = super.getArguments();
            if (arguments != null) {
                this.loggingSessionData = (PaymentsLoggingSessionData) arguments.getParcelable("payments_logging_session_datra");
            }
            if (this.loggingSessionData == null) {
                this.loggingSessionData = new PaymentsLoggingSessionData(new LoggingSessionDataBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
            }
        } else {
            this.loggingSessionData = (PaymentsLoggingSessionData) bundle.getParcelable("payments_logging_session_datra");
        }
        Optional findOptionalView = findOptionalViewById(2131370007);
        if (findOptionalView.isPresent()) {
            // The footer is set up only when the layout has it, and it reads settingsParams, which
            // onCreate must already have loaded.
            CheckoutFooterView checkoutFooterView = (CheckoutFooterView) findOptionalView.get();
            PinSettingsV3CloseListener pinSettingsV3CloseListener = new PinSettingsV3CloseListener(this);
            PaymentsDecoratorParams paymentsDecoratorParams = this.settingsParams.paymentsDecoratorParams;
            checkoutFooterView.setup((ViewGroup) getView(), pinSettingsV3CloseListener, paymentsDecoratorParams.paymentsTitleBarStyle, paymentsDecoratorParams.paymentsDecoratorAnimation.mTitleBarNavIconStyle);
            checkoutFooterView.titleController.setTitleRes(this.fingerprintEnabled ? 2131894865 : 2131894864);
        }
        // The fixed texts are set first, refreshViews then shows the initial EMPTY state, and
        // refreshPinSettings(false) fetches the real state with the content invisible until it
        // arrives.
        this.statusTextView.setVisibility(8);
        this.titleView.setText(getString(2131894868));
        this.subtitleView.setText(getString(2131894866));
        this.primaryActionView.setOnClickListener(this.primaryClickListener);
        this.primaryActionView.setText(2131887864);
        refreshViews();
        refreshPinSettings(this, false);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.themedContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        // The provider is created before any service lookup; every later
        // ServiceLocator.getInstance call depends on it.
        this.injector = new ScopedProvider(18, ServiceLocator.get(getContext()));
        // The fragment must be created with arguments that hold PaymentPinSettingsParams under
        // "payment_pin_settings_params"; getArguments() is dereferenced without a check.
        this.settingsParams = (PaymentPinSettingsParams) super.getArguments().getParcelable("payment_pin_settings_params");
    }

    /**
     * Both listeners are built here so the fields can be final and exist before any view is bound
     * to them.
     */
    public PaymentPinSettingsV3Fragment() {
        PinChangeClickListener pinChangeClickListener = new PinChangeClickListener(this);
        this.primaryClickListener = pinChangeClickListener;
        this.touchListener = new NoOpTouchListener();
    }

    /**
     * Unlike suspendTouches, no delayed message is posted here, so the switches stay blocked until
     * enableInteraction runs.
     */
    private void disableInteraction() {
        if (this.progressBar.isPresent()) {
            ((ProgressBar) this.progressBar.get()).setVisibility(0);
        }
        this.contentView.setEnabled(false);
        this.primaryActionView.setEnabled(false);
        this.pinSwitch.setOnTouchListener(this.touchListener);
        this.fingerprintSwitch.setOnTouchListener(this.touchListener);
    }

    /**
     * A HubPinBioSettingsFragment gets its own title, message and button listeners; every other
     * instance gets the exit/change pair. In both dialogs a touch outside is ignored, and the
     * cancel listener wraps the second button's listener.
     */
    public final void showConfirmationDialog() {
        if (!(this instanceof HubPinBioSettingsFragment)) {
            PinSettingsV3ExitListener exitListener = new PinSettingsV3ExitListener(this);
            PinSettingsV3ChangeListener changeListener = new PinSettingsV3ChangeListener(this);
            Context context = getContext();
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
            alertDialogBuilder.setTitle(2131889087);
            alertDialogBuilder.setMessage(2131889085);
            DialogHelper.addButtons(context, alertDialogBuilder, new DialogButtons(exitListener, getResources().getString(2131889089), changeListener, getResources().getString(2131889083)));
            AlertDialog create = alertDialogBuilder.create();
            create.setCanceledOnTouchOutside(false);
            create.setOnCancelListener(new NegativeButtonCancelListener(changeListener));
            create.show();
            return;
        }
        HubPinBioSettingsFragment hubPinBioSettingsFragment = (HubPinBioSettingsFragment) this;
        PinSettingsV3FinishListener finishListener = new PinSettingsV3FinishListener(hubPinBioSettingsFragment);
        PinSettingsV3ResetListener resetListener = new PinSettingsV3ResetListener(hubPinBioSettingsFragment);
        Context context2 = hubPinBioSettingsFragment.getContext();
        AlertDialog.Builder alertDialogBuilder2 = new AlertDialog.Builder(hubPinBioSettingsFragment.getContext());
        alertDialogBuilder2.setTitle(2131889086);
        alertDialogBuilder2.setMessage(2131889084);
        DialogHelper.addButtons(context2, alertDialogBuilder2, new DialogButtons(finishListener, hubPinBioSettingsFragment.getResources().getString(2131889088), resetListener, hubPinBioSettingsFragment.getResources().getString(2131889082)));
        AlertDialog create2 = alertDialogBuilder2.create();
        create2.setCanceledOnTouchOutside(false);
        create2.setOnCancelListener(new NegativeButtonCancelRelay(resetListener));
        create2.show();
    }

    /**
     * Each switch is blocked for a moment and its listener removed before setChecked, so setting
     * the switch from code does not count as a user toggle. The PIN rows are visible only when pin
     * settings are available and the status is DISABLED, LOCKED or ACTIVE; for example, with
     * settings available and an unset pin, every check fails and the rows are hidden.
     */
    public final void refreshViews() {
        TextView actionView;
        int i;
        suspendTouches(this, this.pinSwitch);
        this.pinSwitch.setOnCheckedChangeListener(null);
        this.pinSwitch.setChecked(isPinActive());
        this.pinSwitch.setOnCheckedChangeListener(this.pinSwitchListener);
        PinStatusFormatter pinStatusFormatter = (PinStatusFormatter) ServiceLocator.getInstance(15, 24800, this.injector);
        boolean isPinLocked = isPinLocked(this);
        TextView textView = this.extraView;
        // The same base text is styled with a second string when the pin is locked and shown plain
        // otherwise.
        String string = ((Context) ServiceLocator.getInstance(0, 41298, pinStatusFormatter.injector)).getResources().getString(2131894867);
        if (isPinLocked) {
            textView.setText(PinStatusFormatter.applyStyle(string, ((Context) ServiceLocator.getInstance(0, 41298, pinStatusFormatter.injector)).getResources().getString(2131894841)));
        } else {
            textView.setText(string);
        }
        updateFingerprintToggle(this);
        boolean z = false;
        if (((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isPinSettingsAvailable()) {
            if (((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, this.injector)).isFbpayEnabled()) {
                FbpayPin fbpayPin = this.fbpayPin;
                z = fbpayPin == null ? false : "DISABLED".equals(fbpayPin.status);
            } else {
                PaymentPin paymentPin = this.paymentPin;
                z = paymentPin == null ? false : "DISABLED".equals(paymentPin.mFBPayPinStatus);
            }
            if (z || isPinLocked(this) || isPinActive()) {
                z = true;
            }
        }
        setPinViewsVisible(z);
        // A locked pin gets a different label on the primary action; otherwise it goes back to the
        // label set in onViewCreated.
        if (isPinLocked(this)) {
            actionView = this.primaryActionView;
            i = 2131895868;
        } else {
            actionView = this.primaryActionView;
            i = 2131887864;
        }
        actionView.setText(i);
    }

    /**
     * Shows the error dialog in the themed context, with a cancel listener that receives this
     * fragment.
     */
    public void showServiceError(ServiceException serviceException) {
        Context context = this.themedContext;
        ContactInfoErrorDialogs.showServiceError(context, serviceException, new PinSettingsCancelListener(this));
    }

    /**
     * Picks the flow from the stored state: an unset pin starts NUX with a title, a locked pin
     * starts RESET, and any other pin is verified first, all under request code i.
     */
    public static void launchPinFlow(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, int i) {
        if (isPinUnset(paymentPinSettingsV3Fragment)) {
            Context context = paymentPinSettingsV3Fragment.themedContext;
            PinParamsFactory createPinParams = createPinParams(paymentPinSettingsV3Fragment, PinAction.NUX);
            createPinParams.title = paymentPinSettingsV3Fragment.getResources().getString(2131893972);
            paymentPinSettingsV3Fragment.startActivityForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(createPinParams)), i);
        } else if (isPinLocked(paymentPinSettingsV3Fragment)) {
            launchPinActivity(paymentPinSettingsV3Fragment, i, PinAction.RESET);
        } else {
            launchVerifyPinActivity(paymentPinSettingsV3Fragment, i, PinAction.VERIFY_ENABLED_PIN);
        }
    }

    /**
     * Both paths use request code 1003, whose OK result marks the pin DISABLED; a locked pin is
     * deleted with the password, and otherwise DELETE runs with the title cleared.
     */
    public final void startDeletePin() {
        if (isPinLocked(this)) {
            launchPinActivity(this, 1003, PinAction.DELETE_WITH_PASSWORD);
            return;
        }
        Context context = this.themedContext;
        PinParamsFactory createPinParams = createPinParams(this, PinAction.DELETE);
        createPinParams.title = null;
        this.startActivityForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(createPinParams)), 1003);
    }

    /**
     * When fingerprint is off, the group and switch are hidden and the method returns with the
     * listener still removed. When it is on, the switch is checked only if the checker reports pin
     * settings available and ProgressController is active.
     */
    public static void updateFingerprintToggle(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        suspendTouches(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.fingerprintSwitch);
        paymentPinSettingsV3Fragment.fingerprintSwitch.setOnCheckedChangeListener(null);
        if (!paymentPinSettingsV3Fragment.fingerprintEnabled) {
            if (paymentPinSettingsV3Fragment.fingerprintGroup.isPresent()) {
                ((Group) paymentPinSettingsV3Fragment.fingerprintGroup.get()).setVisibility(8);
            }
            paymentPinSettingsV3Fragment.fingerprintSwitch.setVisibility(8);
            return;
        }
        boolean z = false;
        if (((FingerprintAvailabilityChecker) ServiceLocator.getInstance(0, 33587, paymentPinSettingsV3Fragment.injector)).isPinSettingsAvailable() && ((ProgressController) ServiceLocator.getInstance(1, 33390, paymentPinSettingsV3Fragment.injector)).isActive()) {
            z = true;
        }
        if (paymentPinSettingsV3Fragment.fingerprintGroup.isPresent()) {
            ((Group) paymentPinSettingsV3Fragment.fingerprintGroup.get()).setVisibility(0);
        }
        paymentPinSettingsV3Fragment.fingerprintSwitch.setVisibility(0);
        paymentPinSettingsV3Fragment.fingerprintSwitch.setChecked(z);
        paymentPinSettingsV3Fragment.fingerprintSwitch.setOnCheckedChangeListener(paymentPinSettingsV3Fragment.fingerprintSwitchListener);
        PinStatusFormatter pinStatusFormatter = (PinStatusFormatter) ServiceLocator.getInstance(15, 24800, paymentPinSettingsV3Fragment.injector);
        boolean isPinLocked = isPinLocked(paymentPinSettingsV3Fragment);
        TextView textView = paymentPinSettingsV3Fragment.lockStatusView;
        Resources resources = ((Context) ServiceLocator.getInstance(0, 41298, pinStatusFormatter.injector)).getResources();
        Object[] objArr = new Object[1];
        PinStatusResolver pinStatusResolver = (PinStatusResolver) ServiceLocator.getInstance(1, 8902, pinStatusFormatter.injector);
        // Formats the state opposite to the resolver's current one: DEFAULT becomes ALTERNATE, and
        // any other state becomes DEFAULT.
        Integer pinStatus = pinStatusResolver.getState() == ComponentType.DEFAULT ? ComponentType.ALTERNATE : ComponentType.DEFAULT;
        objArr[0] = pinStatusResolver.formatState(pinStatus);
        String string = resources.getString(2131894833, objArr);
        if (isPinLocked) {
            textView.setText(PinStatusFormatter.applyStyle(string, ((Context) ServiceLocator.getInstance(0, 41298, pinStatusFormatter.injector)).getResources().getString(2131894795)));
        } else {
            textView.setText(string);
        }
        // A checked switch is disabled while the pin is locked; an unchecked switch is always
        // enabled.
        if (z) {
            paymentPinSettingsV3Fragment.fingerprintSwitch.setEnabled(!isPinLocked(paymentPinSettingsV3Fragment));
        } else {
            paymentPinSettingsV3Fragment.fingerprintSwitch.setEnabled(true);
        }
    }

    /**
     * Every PIN activity gets the same extras, a "payment_type" of "FBPAY_HUB", this fragment's
     * logging session and PAYMENT_SETTINGS; fbpayPin is passed even when the flag selects
     * paymentPin.
     */
    public static PinParamsFactory createPinParams(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, PinAction pinAction) {
        Bundle bundle = new Bundle();
        String str = "FBPAY_HUB";
        if (str != null) {
            bundle.putString("payment_type", str);
        }
        PinParamsFactory pinParamsFactory = new PinParamsFactory(pinAction);
        pinParamsFactory.loggingSessionData = paymentPinSettingsV3Fragment.loggingSessionData;
        pinParamsFactory.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        pinParamsFactory.extras = bundle;
        pinParamsFactory.fbpayPin = paymentPinSettingsV3Fragment.fbpayPin;
        return pinParamsFactory;
    }

    /**
     * Same as launchVerifyPinActivity but never overrides the title.
     */
    public static void launchPinActivity(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, int i, PinAction pinAction) {
        paymentPinSettingsV3Fragment.startActivityForResult(PaymentPinV2Activity.createIntent(paymentPinSettingsV3Fragment.themedContext, new PaymentPinParams(createPinParams(paymentPinSettingsV3Fragment, pinAction))), i);
    }

    /**
     * z = true keeps the content visible, as after a completed action, while z = false makes it
     * INVISIBLE (4), which keeps its layout space during the first load. Nothing happens while
     * actionInProgress is set.
     */
    public static void refreshPinSettings(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, boolean z) {
        if (!paymentPinSettingsV3Fragment.actionInProgress) {
            paymentPinSettingsV3Fragment.actionInProgress = true;
            paymentPinSettingsV3Fragment.contentView.setVisibility(z ? 0 : 4);
            paymentPinSettingsV3Fragment.setPinViewsVisible(z);
            paymentPinSettingsV3Fragment.disableInteraction();
            // Without the FBPay flag, PaymentServices does the fetch; its callbacks are cleared in
            // onDestroyView.
            if (!((CheckoutFeatureConfig) ServiceLocator.getInstance(11, 33479, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled()) {
                ((PaymentServices) ServiceLocator.getInstance(7, 33575, paymentPinSettingsV3Fragment.injector)).fetchPinSettings(new PinSettingsLoadCallback(paymentPinSettingsV3Fragment));
                return;
            }
            ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, paymentPinSettingsV3Fragment.injector)).logStep(paymentPinSettingsV3Fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
            // With the flag on, the step is logged and a keyed request is submitted on the
            // injected executor; onStop cancels it by the same key.
            ScopedProvider scopedProvider = paymentPinSettingsV3Fragment.injector;
            ((AsyncCoordinator) ServiceLocator.getInstance(16, 33028, scopedProvider)).submitRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V3", (Executor) ServiceLocator.getInstance(8, 34297, scopedProvider), ((PinFetchRequestFactory) ServiceLocator.getInstance(17, 33561, scopedProvider)).buildRequest(), new PinSettingsFetchCallback(paymentPinSettingsV3Fragment));
        }
    }

    /**
     * Builds new params rather than changing the old ones: decorator params and intent are copied,
     * and isPinSettingsEnabled is recomputed from isPinActive at the moment of the call.
     */
    public static void refreshSettingsParams(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        PaymentPinSettingsParamsBuilder paymentPinSettingsParamsBuilder = new PaymentPinSettingsParamsBuilder();
        paymentPinSettingsParamsBuilder.paymentsDecoratorParams = paymentPinSettingsV3Fragment.settingsParams.paymentsDecoratorParams;
        paymentPinSettingsParamsBuilder.isPinSettingsEnabled = paymentPinSettingsV3Fragment.isPinActive();
        paymentPinSettingsParamsBuilder.intent = paymentPinSettingsV3Fragment.settingsParams.intent;
        paymentPinSettingsV3Fragment.settingsParams = new PaymentPinSettingsParams(paymentPinSettingsParamsBuilder);
    }

    /**
     * Returns at once unless ProgressController is active. If both strings are empty or null, the
     * fingerprint is disabled with a nonce bundle; otherwise the client-auth key is removed, with
     * str2 as the PIN. For example, the call from request code 1006 with client auth off passes
     * (null, null) and takes the disable path.
     */
    public static void removeFingerprintAuth(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, String str, String str2) {
        PaymentsFlowStep paymentsFlowStep;
        ListenableFuture disableFingerprint;
        if (!((ProgressController) ServiceLocator.getInstance(1, 33390, paymentPinSettingsV3Fragment.injector)).isActive()) {
            return;
        }
        // The previous removal is cancelled first, so only the newest future's callback runs.
        paymentPinSettingsV3Fragment.fingerprintFuture = PaymentServices.cancelFuture(paymentPinSettingsV3Fragment.fingerprintFuture);
        if (TextUtils.isEmpty(str) && TextUtils.isEmpty(str2)) {
            paymentsFlowStep = PaymentsFlowStep.DELETE_FINGERPRINT;
            disableFingerprint = PaymentPinOperationManager.disableFingerprint((PaymentPinOperationManager) ServiceLocator.getInstance(5, 33582, paymentPinSettingsV3Fragment.injector), new Bundle(), "disable_fingerprint_nonce");
        } else {
            paymentsFlowStep = PaymentsFlowStep.REMOVE_FBPAY_CLIENT_AUTH_KEY;
            disableFingerprint = ((PaymentMethodLookup) ServiceLocator.getInstance(6, 33586, paymentPinSettingsV3Fragment.injector)).removeClientAuthKey(str2, str, "payment_settings");
        }
        // The chosen step is logged and passed to the callback together with the future it belongs
        // to.
        paymentPinSettingsV3Fragment.fingerprintFuture = disableFingerprint;
        ((PaymentsLogger) ServiceLocator.getInstance(10, 33563, paymentPinSettingsV3Fragment.injector)).logStep(paymentPinSettingsV3Fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
        Futures.addCallback(paymentPinSettingsV3Fragment.fingerprintFuture, new PinDeleteCallback(paymentPinSettingsV3Fragment, paymentsFlowStep), (Executor) ServiceLocator.getInstance(8, 34297, paymentPinSettingsV3Fragment.injector));
    }
}
