/*
 * Runs a checkout flow inside a single host fragment. Setup happens in a fixed order:
 * onFragmentCreate wires services and reads the checkout_params argument, onViewCreated looks up
 * the container views, and onActivityCreated seeds or restores checkout data, adds the header and
 * decides on the first load. After that, every data update reaches onCheckoutData, which compares
 * the new data with the loader's snapshot, reloads checkout information when a tracked section
 * differs, and then calls updateFragments. updateFragments chooses between the checkout screen and
 * an upfront shipping address form and pushes the data to each child fragment. The static helpers
 * take the fragment as an explicit argument and share its fields, including loader state, timers,
 * visibility of the loading views and an optional countdown timer for event ticketing.
 */
package app.video;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCodeScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingAddressScreenComponent;
import com.facebook.payments.checkout.configuration.model.ShippingOptionsScreenComponent;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.ui.countdowntimer.model.PaymentsCountdownTimerParams;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.fragment.app.DialogFragment;

/**
 * Checkout fragment that hosts the checkout header and switches its body between the checkout
 * screen and the upfront shipping address screens.
 */

public final class CheckoutNavigationFragmentV2 extends BaseFragment implements
    BackPressHandler, CheckoutDataListener {

    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.checkoutv2.CheckoutNavigationFragmentV2";
    /**
     * Measures the whole checkout load. It is started when checkout information is loaded and when
     * a CHECKOUT_LOADER is submitted while the loading state applies.
     */
    public final LoadTimerKey mCheckoutFlowTimer = new LoadTimerKey("checkout_flow_load");
    public PaymentsDecoratorController mDecoratorController;
    public CheckoutDataLoader mCheckoutDataLoader;
    public CheckoutFeatureConfig mCheckoutFeatureConfig;
    public ScopedProvider mFbInjector;
    public CheckoutStyle mCheckoutStyle;
    public PrimaryContainerView mPrimaryView;
    private CardContainerView mLoadingFooter;
    public CardContainerView mFooterView;
    /**
     * Holds the latest checkout data. It is assigned from the saved bundle in onActivityCreated
     * and from every onCheckoutData call. Most methods here dereference it without a null check,
     * so they rely on it having been set.
     */
    public SimpleCheckoutData mCheckoutData;
    public PaymentsSessionLogger mLoadingIndicator;
    public CheckoutParams mCheckoutParams;
    public CustomViewBase mContainerView;
    /**
     * Read back from saved state. It gates adding a body fragment in updateFragments and gates the
     * initial load in logCheckoutInformation, where a restored true value skips the load.
     */
    public boolean mCheckoutDataInitialized;
    private final LoadTimerKey mCheckoutScreenTimer = new LoadTimerKey("checkout_screen_load");
    /**
     * Starts as true, so shouldShowLoading returns true and startLoader shows the loading view
     * until this flag is cleared.
     */
    public final AtomicBoolean mIsUiReady = new AtomicBoolean(true);
    public DialogContextHolder mDialogFactory;
    /**
     * Tag of the last body fragment added. updateFragments compares against it so that repeated
     * data updates do not add the same screen twice.
     */
    private String mLastFragmentTag;
    public ContactInfoLogger mPaymentsLogger;
    public CountdownTimerController mCountdownTimerController;
    public CheckoutStateHelper mCheckoutStateHelper;
    public ClearErrorHost mSecondaryView;
    /**
     * Track the fragments in the checkout screen
     */
    public final HashMap mFragmentTags = new HashMap();
    /**
     * Tracks in-flight futures by loader type. isLoading and cancelAll both rely on this per-type
     * bookkeeping.
     */
    public AsyncCoordinator mLoaderController;
    public CheckoutStateManagerProvider mCheckoutStateManager;
    private Context mLayoutContext;
    public CheckoutLoggerProvider mCheckoutLogger;
    public MarkerLogger mMarkerLogger;
    /**
     * The same listener instance is given to every child fragment in onAttachFragment as its
     * result callback.
     */
    public final PaymentsComponentCallback mCheckoutViewListener = new CheckoutViewListenerImpl(this);

    /**
     * Switches to the error view. It cancels every loader first so that no pending callback can
     * reshow loading, then passes a null tag to hideLoading so that no screen timer or countdown
     * logic runs, and finally reveals the error container built in onViewCreated.
     */
    public static void showLoadingErrorScreen(final CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2) {
        if (checkoutNavigationFragmentV2.mCheckoutFeatureConfig.shouldLogLoadingErrors()) {
            ((CheckoutLogger) ServiceLocator.getService(0, 33400, checkoutNavigationFragmentV2.mFbInjector)).logEvent("checkout_loading_error_screen_displayed", checkoutNavigationFragmentV2.mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType());
        }
        checkoutNavigationFragmentV2.mLoadingIndicator.logCheckoutLoadingFailDisplay();
        checkoutNavigationFragmentV2.mLoaderController.cancelAll();
        hideLoading(checkoutNavigationFragmentV2, null);
        checkoutNavigationFragmentV2.mContainerView.setVisibility(View.VISIBLE);
    }

    /**
     * Decides which body screen fits the current data, adds that fragment if it is not present
     * yet, and then forwards the data to every tracked child. It returns early when the fragment
     * is detached, because getChildFragmentManager needs an attached host.
     */
    public static void updateFragments(final CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2) {
        if (!checkoutNavigationFragmentV2.isAdded()) {
            return;
        }
        final SimpleCheckoutData checkoutData = checkoutNavigationFragmentV2.mCheckoutData;
        final CheckoutParams checkoutParams = checkoutData.checkoutParams;
        final Optional selectedShippingAddress = checkoutData.selectedShippingAddress;
        String tag;
        // The picker is chosen only when checkout information declares a shipping address
        // component and the selection is a non-null but absent Optional. For example,
        // Optional.absent() leads to the picker, while a null Optional or a present address leads
        // to the checkout screen.
        if (checkoutParams.getCommonParams().getCheckoutInformation() != null && checkoutParams.getCommonParams().getCheckoutInformation().shippingAddressComponent != null
                && selectedShippingAddress != null && !selectedShippingAddress.isPresent()) {
            tag = "shipping_address_picker_fragment_tag";
        } else {
            tag = "checkout_fragment_tag";
        }
        // This is the same container the header fragment is added to in onActivityCreated, so the
        // header is visible only while the address picker is the body.
        checkoutNavigationFragmentV2.findViewById(2131365178).setVisibility((tag.equals("checkout_fragment_tag")) ? View.GONE : View.VISIBLE);
        // A body fragment is added only if none with this tag exists, the data has been
        // initialized and the tag differs from the last one added. All three conditions must hold,
        // otherwise only the data push below runs.
        if (checkoutNavigationFragmentV2.getChildFragmentManager().findFragmentByTag(tag) == null && checkoutNavigationFragmentV2.mCheckoutDataInitialized && !tag.equals(checkoutNavigationFragmentV2.mLastFragmentTag)) {
            final FragmentTransaction beginTransaction = checkoutNavigationFragmentV2.getChildFragmentManager().beginTransaction();
            int enterAnimation = 0;
            // The first body fragment enters with no animation (0). Later ones use the enter
            // animation because the back stack already has an entry.
            if (checkoutNavigationFragmentV2.getChildFragmentManager().getBackStackEntryCount() != 0) {
                enterAnimation = 2130772036;
            }
            // Only enter and exit animations are set. The pop animations are 0, so popping the
            // back stack does not animate.
            beginTransaction.setCustomAnimations(enterAnimation, 2130772038, 0, 0);
            final CheckoutStateHelper mCheckoutStateHelper = checkoutNavigationFragmentV2.mCheckoutStateHelper;
            final SimpleCheckoutData data = checkoutNavigationFragmentV2.mCheckoutData;
            // The row intent factory is picked by checkout style and then builds the shipping
            // params handed to the address screens.
            final CheckoutRowIntentFactory rowIntentFactory = mCheckoutStateHelper.rowIntentFactory.getFactory(data.checkoutParams.getCommonParams().getCheckoutStyle());
            Fragment fragment;
            switch (tag) {
                default: {
                    throw new IllegalArgumentException("Fragment tag not supported");
                }
                case "shipping_address_picker_fragment_tag": {
                    final MarkerLogger markerLogger = (MarkerLogger) ServiceLocator.getService(0, 33484, mCheckoutStateHelper.provider);
                    // The performance marker is annotated only if it is already running, so this
                    // step adds no marker of its own.
                    if (markerLogger.performanceLogger.isMarkerOn(23265281)) {
                        markerLogger.performanceLogger.markerAnnotate(23265281, "mailing_address_form_upfront", true);
                    }
                    final ShippingParams shippingParams = rowIntentFactory.createShippingParams(data, ComponentType.SHIPPING, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS);
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("extra_shipping_params", shippingParams);
                    fragment = new ShippingAddressFormFragment();
                    fragment.setArguments(arguments);
                    break;
                }
                case "checkout_fragment_tag": {
                    final CheckoutParams params = data.checkoutParams;
                    fragment = new CheckoutFragment();
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("checkout_params", params);
                    fragment.setArguments(arguments);
                    break;
                }
                case "shipping_address_fragment_tag": {
                    final ShippingParams shippingParams = rowIntentFactory.createShippingParams(data, ComponentType.SHIPPING, PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS);
                    final Bundle arguments = new Bundle();
                    arguments.putParcelable("extra_shipping_address_params", shippingParams);
                    fragment = new ShippingAddressFragment();
                    fragment.setArguments(arguments);
                    break;
                }
            }
            // Body fragments go into the same view that onViewCreated stores as mLoadingFooter. As
            // a result, showLoading and hideLoading also hide and show the current body screen.
            beginTransaction.add(2131362537, fragment, tag);
            // Each body swap is pushed onto the back stack with no name, so a back pop returns to
            // the previous body.
            beginTransaction.addToBackStack(null);
            beginTransaction.commit();
            // The BODY slot keeps only the newest body tag and overwrites the previous one. The
            // HEADER slot is filled in onActivityCreated.
            checkoutNavigationFragmentV2.mFragmentTags.put(FragmentSlot.BODY, tag);
            checkoutNavigationFragmentV2.mLastFragmentTag = tag;
        }
        // Pushes the data to every tracked child, header and body, that implements
        // CheckoutChildFragment. A tag whose fragment is gone yields null and is skipped.
        final Iterator<String> iterator = checkoutNavigationFragmentV2.mFragmentTags.values().iterator();
        while (iterator.hasNext()) {
            final Fragment fragmentByTag = checkoutNavigationFragmentV2.getChildFragmentManager().findFragmentByTag(iterator.next());
            if (fragmentByTag != null && fragmentByTag instanceof CheckoutChildFragment) {
                ((CheckoutChildFragment) fragmentByTag).onCheckoutDataUpdated(checkoutNavigationFragmentV2.mCheckoutData);
            }
        }
    }

    /**
     * Starts the first checkout-information load on a fresh start (null bundle) or when the
     * restored state says data was never initialized. A restore with initialized data keeps the
     * saved data and does not reload.
     */
    public static void logCheckoutInformation(final CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2, final Bundle bundle) {
        if (bundle == null || !checkoutNavigationFragmentV2.mCheckoutDataInitialized) {
            // Both analytics flags are keyed by the session's analytics id, so they attach to this
            // checkout session's log record.
            checkoutNavigationFragmentV2.mPaymentsLogger.setBoolean(checkoutNavigationFragmentV2.mCheckoutData.getAnalyticsParams().analyticsId, "checkout_information_api", true);
            checkoutNavigationFragmentV2.mPaymentsLogger.setBoolean(checkoutNavigationFragmentV2.mCheckoutData.getAnalyticsParams().analyticsId, "fbpay_enabled", checkoutNavigationFragmentV2.mCheckoutFeatureConfig.isFbpayEnabled());
            // The toast appears only when experiment flag 1073 is on, defaulting to off. Duration
            // 0 is Toast.LENGTH_SHORT.
            if (checkoutNavigationFragmentV2.mCheckoutFeatureConfig.experimentConfig.getBoolean(1073, false)) {
                Toast.makeText(checkoutNavigationFragmentV2.getContext(), "Using New Checkout Info API", 0).show();
            }
            checkoutNavigationFragmentV2.loadCheckoutInfo(false);
        }
    }

    /**
     * Submits the future under its loader type, with a callback that carries the fragment, the
     * type and the tag. The submit happens before the loading check so that isLoading already
     * counts this loader when shouldShowLoading runs.
     */
    public static void startLoader(final CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2, final CheckoutLoaderType checkoutLoaderType, final ListenableFuture listenableFuture, final String s) {
        checkoutNavigationFragmentV2.mLoaderController.submit(checkoutLoaderType, listenableFuture, new CheckoutLoaderCallback(checkoutNavigationFragmentV2, checkoutLoaderType, s));
        // For a CHECKOUT_LOADER the flow timer is started just before showing loading. Other
        // loader types show loading without touching that timer.
        if (shouldShowLoading(checkoutNavigationFragmentV2)) {
            if (checkoutLoaderType == CheckoutLoaderType.CHECKOUT_LOADER) {
                checkoutNavigationFragmentV2.mMarkerLogger.startTimer(checkoutNavigationFragmentV2.mCheckoutFlowTimer);
            }
            showLoading(checkoutNavigationFragmentV2, s);
        }
    }

    /**
     * Ends the loading state. It makes the body container visible again and, if the loading view
     * for the current layout is visible, hides that view and the footer. When the finished tag is
     * the checkout screen, it also closes the screen timers and handles the countdown.
     */
    public static void hideLoading(CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2, String str) {
        checkoutNavigationFragmentV2.mLoadingFooter.setVisibility(View.VISIBLE);
        // The old layout uses mPrimaryView as its loading view and the new layout uses
        // mSecondaryView. Only the one matching isNewLayout was assigned in onViewCreated, so the
        // check reads that one.
        if ((!CheckoutFeatureConfig.isNewLayout(checkoutNavigationFragmentV2.mCheckoutParams.getCommonParams().getPaymentItemType()) ? checkoutNavigationFragmentV2.mPrimaryView.getVisibility() : checkoutNavigationFragmentV2.mSecondaryView.getVisibility()) == View.VISIBLE) {
            if (!CheckoutFeatureConfig.isNewLayout(checkoutNavigationFragmentV2.mCheckoutParams.getCommonParams().getPaymentItemType())) {
                final PrimaryContainerView primaryView = checkoutNavigationFragmentV2.mPrimaryView;
                // In the old layout both the inner content and the container are hidden, mirroring
                // showLoading, which refreshes the content and shows the container.
                primaryView.contentView.setVisibility(View.GONE);
                primaryView.setVisibility(View.GONE);
            } else {
                checkoutNavigationFragmentV2.mSecondaryView.setVisibility(View.GONE);
            }
            // mFooterView is assigned only in the new layout, so it stays null in the old one. The
            // null check covers that case.
            if (CheckoutFeatureConfig.isNewLayout(checkoutNavigationFragmentV2.mCheckoutParams.getCommonParams().getPaymentItemType()) && checkoutNavigationFragmentV2.mFooterView != null) {
                checkoutNavigationFragmentV2.mFooterView.setVisibility(View.GONE);
            }
            // Screen timers and the countdown are handled only when loading finished for the
            // checkout screen tag. A null or other tag stops after the visibility changes.
            if (str != null && StringUtil.isEqual(str, "checkout_fragment_tag")) {
                checkoutNavigationFragmentV2.mMarkerLogger.stopTimer(checkoutNavigationFragmentV2.mCheckoutScreenTimer);
                final MarkerLogger markerLogger = checkoutNavigationFragmentV2.mMarkerLogger;
                if (markerLogger.performanceLogger.isMarkerOn(23265281)) {
                    // The marker ends only if it is running, with the fixed action code 467.
                    markerLogger.performanceLogger.markerEnd(23265281, (short) 467);
                }
                CountdownTimerController countdownTimerController;
                // First case: a countdown is configured but not yet blocking. The common params
                // are rebuilt with blocking set to true, then the controller is started. Otherwise
                // the method returns when there is no countdown, or when the controller's data
                // source already holds a CountDownTimer, and starts the controller only when
                // neither applies.
                if (checkoutNavigationFragmentV2.hasCountdownTimer() && !checkoutNavigationFragmentV2.isCountdownTimerRequired()) {
                    Preconditions.checkNotNull(checkoutNavigationFragmentV2.mCheckoutData);

                    CheckoutStateUpdater stateUpdater2 = checkoutNavigationFragmentV2.mCheckoutStateManager.getStateUpdater(checkoutNavigationFragmentV2.mCheckoutStyle);
                    SimpleCheckoutData data2 = checkoutNavigationFragmentV2.mCheckoutData;
                    if (data2.checkoutParams.getCommonParams().getCountdownTimerParams() != null) {
                        PaymentsCountdownTimerParams countdownTimerParams2 = data2.checkoutParams.getCommonParams().getCountdownTimerParams();
                        // Copies the existing timer params and sets blocking, then rebuilds the
                        // common-params core with the new timer params. The result is handed to
                        // the state updater for this checkout style, leaving every other field
                        // unchanged.
                        CountdownParamsBuilder countdownParamsBuilder = new CountdownParamsBuilder(countdownTimerParams2);
                        countdownParamsBuilder.blocking = true;
                        PaymentsCountdownTimerParams countdownTimerParams3 = new PaymentsCountdownTimerParams(countdownParamsBuilder);
                        CheckoutCommonParamsCore core = data2.checkoutParams.getCommonParams().core;
                        CheckoutCommonParamsBuilder builder = new CheckoutCommonParamsBuilder(core);
                        builder.countdownTimerParams = countdownTimerParams3;
                        CheckoutCommonParamsCore core2 = new CheckoutCommonParamsCore(builder);
                        CheckoutCommonParams checkoutCommonParams = data2.checkoutParams.getCommonParams().withCore(core2);
                        CheckoutStateUpdater.updateCommonParams(stateUpdater2.paymentStore.getStateUpdater(data2.checkoutParams.getCommonParams().getCheckoutStyle()), data2, checkoutCommonParams);
                    }

                    // Fails fast if the timer params were removed between the update and this
                    // read.
                    Preconditions.checkNotNull(checkoutNavigationFragmentV2.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams());
                    countdownTimerController = checkoutNavigationFragmentV2.mCountdownTimerController;
                    PaymentsCountdownTimerParams params2 = checkoutNavigationFragmentV2.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams();
                    if (params2 != null) {
                        final boolean enabled = params2.enabled;
                        if (enabled) {
                            // Params are handed to the controller only when enabled. Inside that
                            // branch the argument check always passes, because it re-tests the
                            // same flag.
                            countdownTimerController.params = params2;
                            Preconditions.checkArgument(enabled);
                        }
                    }
                } else {
                    if (!checkoutNavigationFragmentV2.hasCountdownTimer()) {
                        return;
                    }
                    countdownTimerController = checkoutNavigationFragmentV2.mCountdownTimerController;
                    final CountdownTimerDataSource dataSource = countdownTimerController.dataSource;
                    boolean running;
                    // A missing data source, or one whose timer is null, counts as not running.
                    // Only a non-null CountDownTimer stops start() from being called again.
                    if (dataSource == null) {
                        running = false;
                    } else {
                        final CountDownTimer timer = dataSource.timer;
                        running = timer != null;
                    }
                    if (running) {
                        return;
                    }
                }
                countdownTimerController.start();
            }
        }
    }

    /**
     * Enters the loading state. The body container is made INVISIBLE, so it keeps its layout space
     * while the loading view for the current layout is refreshed and shown. For the checkout
     * screen tag the screen timer starts, and the matching stop is in hideLoading.
     */
    public static void showLoading(CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2, String str) {
        checkoutNavigationFragmentV2.mLoadingFooter.setVisibility(View.INVISIBLE);
        if (!CheckoutFeatureConfig.isNewLayout(checkoutNavigationFragmentV2.mCheckoutParams.getCommonParams().getPaymentItemType())) {
            final PrimaryContainerView primaryView = checkoutNavigationFragmentV2.mPrimaryView;
            primaryView.contentView.refresh();
            primaryView.setVisibility(View.VISIBLE);
        } else {
            // In the new layout the loading view is only refreshed. Its visibility is restored
            // elsewhere, because hideLoading sets it to GONE.
            checkoutNavigationFragmentV2.mSecondaryView.refresh();
        }
        if (CheckoutFeatureConfig.isNewLayout(checkoutNavigationFragmentV2.mCheckoutParams.getCommonParams().getPaymentItemType()) && checkoutNavigationFragmentV2.mFooterView != null) {
            checkoutNavigationFragmentV2.mFooterView.setVisibility(View.VISIBLE);
        }
        if (str != null && StringUtil.isEqual(str, "checkout_fragment_tag")) {
            checkoutNavigationFragmentV2.mMarkerLogger.startTimer(checkoutNavigationFragmentV2.mCheckoutScreenTimer);
        }
    }

    /**
     * Loads checkout information through the data loader. With b set to true it reloads after a
     * detected change. It does nothing while a CHECKOUT_LOADER is already in flight, so rapid data
     * updates start at most one load at a time.
     */
    private void loadCheckoutInfo(final boolean b) {
        if (this.mLoaderController.isLoading(CheckoutLoaderType.CHECKOUT_LOADER)) {
            return;
        }
        Preconditions.checkNotNull(this.mCheckoutData);
        // The result callback is replaced on each load and carries the reload flag, so the handler
        // can tell a first load from a reload.
        this.mCheckoutDataLoader.resultCallback = new PaymentResult(this, b);
        this.mPaymentsLogger.setBoolean(this.mCheckoutData.getAnalyticsParams().analyticsId, "is_reload", b);
        final ListenableFuture loadData;
        // On reload, checkout information must exist, and the loader's snapshot is updated to the
        // current data before loading. onCheckoutData compares later updates against that
        // snapshot, so the same change does not trigger a second reload.
        if (b) {
            final CheckoutDataLoader checkoutDataLoader = this.mCheckoutDataLoader;
            final SimpleCheckoutData checkoutData = this.mCheckoutData;
            Preconditions.checkNotNull(checkoutData.checkoutParams.getCommonParams().getCheckoutInformation());
            checkoutDataLoader.snapshotUpdater.update(checkoutData);
            loadData = checkoutDataLoader.loadData(checkoutData);
        } else {
            loadData = this.mCheckoutDataLoader.loadData(this.mCheckoutData);
        }
        this.mMarkerLogger.startTimer(this.mCheckoutFlowTimer);
        // The tag is null, so startLoader shows loading without starting the checkout screen
        // timer.
        startLoader(this, CheckoutLoaderType.CHECKOUT_LOADER, loadData, null);
        // The session start is logged with the payment item type's value, falling back to MOR_NONE
        // when the data, common params or item type is missing.
        String s = PaymentItemType.MOR_NONE.mValue;
        final SimpleCheckoutData mCheckoutData = this.mCheckoutData;
        if (mCheckoutData != null && mCheckoutData.checkoutParams.getCommonParams() != null && mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType() != null) {
            s = mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType().mValue;
        }
        ((CheckoutEventLogger) ServiceLocator.getService(2, 33388, this.mFbInjector)).logSessionStart(s);
    }

    /**
     * True only for EVENT_TICKETING checkouts whose data has countdown params with enabled set.
     * Any null along the chain gives false.
     */
    private boolean hasCountdownTimer() {
        return this.mCheckoutParams != null && this.mCheckoutParams.getCommonParams().getCheckoutStyle() == CheckoutStyle.EVENT_TICKETING && this.mCheckoutData != null && this.mCheckoutData.checkoutParams.getCommonParams() != null && this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams() != null && this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams().enabled;
    }

    /**
     * Adds the blocking flag to hasCountdownTimer. For example, params that are enabled but not
     * blocking give hasCountdownTimer true and this method false, which is the case hideLoading
     * turns into a blocking timer.
     */
    private boolean isCountdownTimerRequired() {
        return this.hasCountdownTimer() && this.mCheckoutData != null && this.mCheckoutData.checkoutParams.getCommonParams() != null && this.mCheckoutData.checkoutParams.getCommonParams() != null && this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams() != null && this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams().blocking;
    }

    /**
     * Loading applies while any of the three UI-relevant loader types is in flight or while the
     * UI-ready flag is set. Other loader types alone do not show the loading view.
     */
    public static boolean shouldShowLoading(final CheckoutNavigationFragmentV2 checkoutNavigationFragmentV2) {
        return checkoutNavigationFragmentV2.mLoaderController.isLoading(CheckoutLoaderType.CHECKOUT_LOADER) || checkoutNavigationFragmentV2.mLoaderController.isLoading(CheckoutLoaderType.PRIVACY_LOADER) || checkoutNavigationFragmentV2.mLoaderController.isLoading(CheckoutLoaderType.PAYMENTS_COMPONENT_WITH_UI_PROGRESS) || checkoutNavigationFragmentV2.mIsUiReady.get();
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates with the themed context created in onFragmentCreate. The layout resource
        // depends on isNewLayout for the payment item type, and later view lookups assume the same
        // choice.
        return layoutInflater.cloneInContext(this.mLayoutContext).inflate(CheckoutFeatureConfig.isNewLayout(this.mCheckoutParams.getCommonParams().getPaymentItemType()) ? 2132347000 : 2132345121, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        // Cancels loaders before teardown so that their callbacks do not touch views that are
        // going away. Timer listeners are cleared before the data source is cancelled, so a cancel
        // cannot notify a listener that holds this fragment.
        this.mLoaderController.cancelAll();
        final CountdownTimerController countdownTimerController = this.mCountdownTimerController;
        countdownTimerController.listeners.clear();
        final CountdownTimerDataSource dataSource = countdownTimerController.dataSource;
        if (dataSource != null) {
            dataSource.cancel();
        }
        super.onDestroy();
        // Unregisters from the data holder that onActivityCreated registered with, stopping
        // further onCheckoutData calls.
        mCheckoutStateManager.getDataHolder(mCheckoutStyle).unregister(this);
    }

    @Override
    public final void onActivityCreated(final Bundle bundle) {
        super.onActivityCreated(bundle);
        // The flag is restored before registering, so any data delivered during registration
        // already sees the saved value.
        if (bundle != null) {
            this.mCheckoutDataInitialized = bundle.getBoolean("checkout_data_initialized");
        }
        // Registers for data updates under this checkout style. The matching unregister is in
        // onDestroy.
        this.mCheckoutStateManager.getDataHolder(this.mCheckoutStyle).register(this);
        if (bundle != null) {
            // Restore branch: the saved data is placed directly into the style's data holder, and
            // the holder's screen holder is added as a listener of that style's state updater.
            this.mCheckoutData = (SimpleCheckoutData) bundle.getParcelable("checkout_data");
            final CheckoutStateUpdater stateUpdater = this.mCheckoutStateManager.getStateUpdater(this.mCheckoutStyle);
            final SimpleCheckoutData mCheckoutData = this.mCheckoutData;
            final CheckoutDataHolder dataHolder = stateUpdater.paymentStore.getDataHolder(mCheckoutData.checkoutParams.getCommonParams().getCheckoutStyle());
            dataHolder.checkoutData = mCheckoutData;
            CheckoutStyle checkoutStyle = mCheckoutData.checkoutParams.getCommonParams().getCheckoutStyle();
            CheckoutStateUpdater stateUpdater2 = dataHolder.stateManager.getStateUpdater(checkoutStyle);
            ScreenHolder checkoutScreenHolder = dataHolder.screenHolder;
            stateUpdater2.listeners.add(checkoutScreenHolder);
        } else {
            // Fresh-start branch: the screen holder is added as a listener, and then a new data
            // object with action PREPARE_CHECKOUT is announced through notifyListeners. Unlike the
            // restore branch, mCheckoutData is not assigned here, and the non-null check further
            // down fails unless it has been set by then.
            final CheckoutStateUpdater stateUpdater3 = this.mCheckoutStateManager.getStateUpdater(this.mCheckoutStyle);
            final CheckoutParams checkoutParams = this.mCheckoutParams;
            final CheckoutStyle checkoutStyle2 = checkoutParams.getCommonParams().getCheckoutStyle();
            final CheckoutDataHolder dataHolder2 = stateUpdater3.paymentStore.getDataHolder(checkoutStyle2);
            dataHolder2.stateManager.getStateUpdater(checkoutStyle2).listeners.add(dataHolder2.screenHolder);
            final CheckoutDataBuilder newBuilder = new CheckoutDataBuilder();
            newBuilder.checkoutParams = checkoutParams;
            newBuilder.action = CheckoutAction2.PREPARE_CHECKOUT;
            // Builds the initial purchase options only when the purchase infos include
            // CHECKOUT_OPTIONS. Every extension is cast to CheckoutOptionsPurchaseInfoExtension,
            // so each one must be of that type.
            if (checkoutParams.getCommonParams().purchaseInfos != null && checkoutParams.getCommonParams().purchaseInfos.contains(PurchaseInfo.CHECKOUT_OPTIONS)) {
                final ImmutableCollection purchaseInfoExtensions = checkoutParams.getCommonParams().getPurchaseInfoExtensions();
                final ImmutableMap.Builder builder = new ImmutableMap.Builder();
                final Iterator iterator = purchaseInfoExtensions.iterator();
                while (iterator.hasNext()) {
                    final CheckoutOptionsPurchaseInfoExtension checkoutOptionsPurchaseInfoExtension = (CheckoutOptionsPurchaseInfoExtension) iterator.next();
                    final String key = checkoutOptionsPurchaseInfoExtension.key;
                    ImmutableList selectedValues;
                    // An extension with no values maps to an empty list. Otherwise the selected
                    // values are kept. For example, values [A, B] with none selected become [A].
                    if (checkoutOptionsPurchaseInfoExtension.values.isEmpty()) {
                        selectedValues = ImmutableList.of();
                    } else {
                        selectedValues = CheckoutStreamHelper.streamOf(checkoutOptionsPurchaseInfoExtension.values).filter(new SelectedValuePredicate(checkoutOptionsPurchaseInfoExtension)).collect();
                        // Fall back to the first value when none is selected
                        if (selectedValues.isEmpty()) {
                            selectedValues = ImmutableList.of(checkoutOptionsPurchaseInfoExtension.values.get(0));
                        }
                    }
                    // ImmutableMap.Builder.build rejects duplicate keys, so two extensions with
                    // the same key make this step throw.
                    builder.put(key, selectedValues);
                }
                newBuilder.purchaseOptions = builder.build();
            }
            CheckoutStateUpdater.notifyListeners(stateUpdater3, new SimpleCheckoutData(newBuilder));
        }
        // Records two debug entries: whether the async feature is enabled for this item type, and
        // the state of experiment flag 316, defaulting to off.
        if (this.mCheckoutData != null && this.mCheckoutData.checkoutParams.getCommonParams() != null && this.mCheckoutData.checkoutParams.getCommonParams().getCheckoutStyle() != null) {
            final CheckoutStateUpdater stateUpdater4 = this.mCheckoutStateManager.getStateUpdater(this.mCheckoutStyle);
            stateUpdater4.setDebugInfo(this.mCheckoutData, "Async", String.valueOf(this.mCheckoutFeatureConfig.isEnabledFor(this.mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType())));
        }
        if (this.mCheckoutData != null) {
            final CheckoutStateUpdater stateUpdater5 = this.mCheckoutStateManager.getStateUpdater(this.mCheckoutStyle);
            stateUpdater5.setDebugInfo(this.mCheckoutData, "Add New Address", String.valueOf(this.mCheckoutFeatureConfig.experimentConfig.getBoolean(316, false)));
        }
        // Both checks require the view to have been created and the checkout data to exist by this
        // point, whichever branch ran above.
        Preconditions.checkNotNull(this.getView());
        Preconditions.checkNotNull(this.mCheckoutData);
        // In the old layout, the decorator is attached to the root view with the footer. The
        // countdown controller is passed only when a countdown is configured, and null otherwise.
        if (!CheckoutFeatureConfig.isNewLayout(this.mCheckoutParams.getCommonParams().getPaymentItemType())) {
            final int decoratorId = this.mCheckoutParams.getCommonParams().getDecoratorId();
            final PaymentsDecoratorParams decoratorParams = this.mCheckoutParams.getCommonParams().getDecoratorParams();
            this.mCountdownTimerController.checkoutStyle = this.mCheckoutStyle;
            this.mDecoratorController.attach((ViewGroup) this.getView(), decoratorParams, decoratorId, (CheckoutFooterView) this.findViewById(2131370007), (this.hasCountdownTimer() ? this.mCountdownTimerController : null));
            // When the countdown is already blocking, the controller receives its params at setup,
            // and for event ticketing a listener tied to this fragment is added to react to the
            // timer.
            if (this.isCountdownTimerRequired()) {
                Preconditions.checkNotNull(this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams());
                final CountdownTimerController countdownTimerController = this.mCountdownTimerController;
                final PaymentsCountdownTimerParams timerParams = this.mCheckoutData.checkoutParams.getCommonParams().getCountdownTimerParams();
                if (timerParams != null) {
                    final boolean enabled = timerParams.enabled;
                    if (enabled) {
                        countdownTimerController.params = timerParams;
                        Preconditions.checkArgument(enabled);
                    }
                }
                if (this.mCheckoutStyle == CheckoutStyle.EVENT_TICKETING) {
                    this.mCountdownTimerController.listeners.add(new TicketingTimerListener(this));
                }
            }
        }
        final CheckoutStyle mCheckoutStyle = this.mCheckoutStyle;
        final Bundle arguments = new Bundle();
        arguments.putSerializable("checkout_style", mCheckoutStyle);
        // A new header instance is created on every call. It is added only when no fragment is
        // registered under header_fragment, so a restored header is not duplicated.
        final Fragment fragment = new CheckoutHeaderFragment();
        fragment.setArguments(arguments);
        if (this.getChildFragmentManager().findFragmentByTag("header_fragment") == null) {
            final FragmentTransaction beginTransaction = this.getChildFragmentManager().beginTransaction();
            beginTransaction.add(2131365178, fragment, "header_fragment");
            beginTransaction.commit();
        }
        final FragmentTransaction beginTransaction2 = this.getChildFragmentManager().beginTransaction();
        beginTransaction2.show(fragment);
        beginTransaction2.commit();
        // Recording the header in the HEADER slot lets updateFragments push data updates to it.
        this.mFragmentTags.put(FragmentSlot.HEADER, "header_fragment");
        // Passing the bundle lets logCheckoutInformation skip the first load after a restore with
        // initialized data.
        logCheckoutInformation(this, bundle);
    }

    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Both values are read back in onActivityCreated, where the data goes into the holder and
        // the flag gates reloading and body fragments.
        bundle.putParcelable("checkout_data", this.mCheckoutData);
        bundle.putBoolean("checkout_data_initialized", this.mCheckoutDataInitialized);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // In the new layout, the spacer's minimum height is half the screen height. For example,
        // 1920 pixels shifted right by 1 gives 960.
        if (CheckoutFeatureConfig.isNewLayout(this.mCheckoutParams.getCommonParams().getPaymentItemType())) {
            final View halfExpandSpaceView = this.findViewById(2131363351);
            if (halfExpandSpaceView != null) {
                halfExpandSpaceView.setMinimumHeight(this.getResources().getDisplayMetrics().heightPixels >> 1);
            }
            // The footer exists only in the new layout, which is why hideLoading and showLoading
            // check it for null.
            this.mFooterView = (CardContainerView) this.findViewById(2131366632);
        }
        if (!CheckoutFeatureConfig.isNewLayout(this.mCheckoutParams.getCommonParams().getPaymentItemType())) {
            // Only one of the two loading views is assigned, matching the layout that onCreateView
            // inflated.
            this.mPrimaryView = (PrimaryContainerView) this.findViewById(2131366635);
        } else {
            this.mSecondaryView = (ClearErrorHost) this.findViewById(2131366633);
        }
        // This is the body fragment container that updateFragments adds into, and the loading
        // helpers toggle its visibility.
        this.mLoadingFooter = (CardContainerView) this.findViewById(2131362537);
        // The error container holds a full-size LithoView whose error component gets a layout
        // listener and a click handler, both tied to this fragment. showLoadingErrorScreen makes
        // the container visible.
        final CustomViewBase containerView = this.mContainerView = (CustomViewBase) this.findViewById(2131366631);
        ComponentContext mComponentContext = new ComponentContext(containerView.getContext());
        LithoView mLithoView = new LithoView(this.getContext());
        CheckoutErrorComponent errorComponent = new CheckoutErrorComponent(mComponentContext.A09);
        Component componentScope = mComponentContext.A04;
        // The error component takes the context's current component scope value only when a scope
        // component exists.
        if (componentScope != null) {
            ((Component) errorComponent).A09 = componentScope.A08;
        }
        errorComponent.layoutListener = new LithoLayoutListener(this);
        errorComponent.clickHandler = new PaymentPickerClickListener(this);
        ComponentTree.Builder componentTreeBuilder = ComponentTree.create(mComponentContext, errorComponent);
        componentTreeBuilder.A0B = false;
        componentTreeBuilder.A0D = false;
        componentTreeBuilder.A0E = false;
        mLithoView.setComponentTree(componentTreeBuilder.build());
        mContainerView.addView(mLithoView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The loading indicator is the payments session for this checkout's session id. It is used
        // to log the loading-failure display.
        this.mLoadingIndicator = ((PaymentsSessionFactory) ServiceLocator.getService(1, 33535, this.mFbInjector)).getSession(this.mCheckoutParams.getCommonParams().getSessionConfig().session.sessionId);
    }

    @Override
    public final void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        // Each CheckoutChildFragment gets the shared result callback and its own event listener,
        // which knows the child. If data already exists it is pushed at once, so a child attached
        // after an update starts current.
        if (fragment instanceof CheckoutChildFragment) {
            final CheckoutChildFragment checkoutChildFragment = (CheckoutChildFragment) fragment;
            checkoutChildFragment.setResultCallback(this.mCheckoutViewListener);
            checkoutChildFragment.setEventListener(new CheckoutChildListener(this, checkoutChildFragment));
            if (this.mCheckoutData != null) {
                checkoutChildFragment.onCheckoutDataUpdated(this.mCheckoutData);
            }
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // The timer's data source is cancelled when the fragment stops, and onStart decides
        // whether to restart it or expire it.
        if (this.hasCountdownTimer()) {
            final CountdownTimerDataSource dataSource = this.mCountdownTimerController.dataSource;
            if (dataSource != null) {
                dataSource.cancel();
            }
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs only when a countdown is configured and the controller already has params. The
        // remaining time is the expiration minus now. For example, an expiration 10000 ms ahead
        // restarts the timer, while 0 or less expires it.
        if (this.hasCountdownTimer() && this.mCountdownTimerController.params != null) {
            final CountdownTimerController countdownTimerController = this.mCountdownTimerController;
            if (countdownTimerController.params.expirationTimeMillis - GregorianCalendar.getInstance().getTimeInMillis() > 0L) {
                final PaymentsCountdownTimerParams timerParams = countdownTimerController.params;
                if (timerParams != null) {
                    final boolean enabled = timerParams.enabled;
                    if (enabled) {
                        // Assigns the same params back to the controller, so the enabled check is
                        // the only effect here.
                        countdownTimerController.params = timerParams;
                        Preconditions.checkArgument(enabled);
                    }
                }
                countdownTimerController.start();
            } else {
                // On expiry the controller is expired, and then every registered listener is told
                // the countdown finished, in list order.
                CountdownTimerController.expire(countdownTimerController);
                for (CountdownTimerListener listener : (List<CountdownTimerListener>) countdownTimerController.listeners) {
                    listener.onCountdownFinished();
                }
            }
        }
    }

    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        super.onFragmentCreate(bundle);

        // The themed context is kept for inflation in onCreateView, and the service locator is
        // taken from it, so every service below is resolved in that themed scope.
        final ServiceLocator locator = ServiceLocator.get(this.mLayoutContext = ContextThemeWrapperHelper.createThemedContext(this.getContext(), 2130970421, 2132542292));
        this.mFbInjector = new ScopedProvider(3, locator);
        this.mCheckoutStateManager = CheckoutStateManagerProvider.getInstance(locator);
        CheckoutDataLoader checkoutDataLoader;
        // The loader is created lazily, once per scope, under a class-level lock. The scope is
        // exited on both the normal path and the exception path, and the exception path rethrows
        // after exiting.
        synchronized (CheckoutDataLoader.class) {
            final ScopeHolder holder = CheckoutDataLoader.sInstanceHolder = ScopeHolder.getOrCreate(CheckoutDataLoader.sInstanceHolder);
            ScopeHolder currentHolder;
            try {
                if (holder.needsCreate(locator)) {
                    final InjectorLike injector = (InjectorLike) CheckoutDataLoader.sInstanceHolder.enterScope();
                    CheckoutDataLoader.sInstanceHolder.value = new CheckoutDataLoader(injector);
                }
                currentHolder = CheckoutDataLoader.sInstanceHolder;
                checkoutDataLoader = (CheckoutDataLoader) currentHolder.value;
            } catch (Throwable e) {
                CheckoutDataLoader.sInstanceHolder.exitScope();
                throw e;
            }
            currentHolder.exitScope();
        }
        this.mCheckoutDataLoader = checkoutDataLoader;
        this.mDecoratorController = new PaymentsDecoratorController(locator);
        this.mLoaderController = AsyncCoordinator.getInstance(locator);
        this.mPaymentsLogger = ContactInfoLogger.getInstance(locator);
        this.mCountdownTimerController = new CountdownTimerController(locator);
        CheckoutFragmentRegistry.register(locator);
        this.mDialogFactory = new DialogContextHolder(locator);
        this.mCheckoutLogger = CheckoutLoggerProvider.getInstance(locator);
        this.mCheckoutStateHelper = new CheckoutStateHelper(locator);
        this.mCheckoutFeatureConfig = CheckoutFeatureConfig.getInstance(locator);
        this.mMarkerLogger = MarkerLogger.getInstance(locator);
        // The fragment requires a checkout_params argument. Without one the dereference throws.
        // The checkout style is cached because the data holder, state updater and state flow are
        // all looked up by it.
        this.mCheckoutParams = (CheckoutParams) super.getArguments().getParcelable("checkout_params");
        this.mCheckoutStyle = this.mCheckoutParams.getCommonParams().getCheckoutStyle();
    }

    @Override
    public final void onCheckoutData(final SimpleCheckoutData simpleCheckoutData) {
        this.mCheckoutData = simpleCheckoutData;
        if (simpleCheckoutData != null) {
            final CheckoutDataLoader mCheckoutDataLoader = this.mCheckoutDataLoader;
            Preconditions.checkNotNull(simpleCheckoutData);
            final CheckoutInformation checkoutInformation = simpleCheckoutData.checkoutParams.getCommonParams().getCheckoutInformation();
            boolean b = false;
            // Without checkout information no reload happens. With it, b starts true and any
            // enabled section that differs from the loader's snapshot exits the labeled block
            // early, keeping true. If every section matches, b takes the payment-method result at
            // the end.
            if (checkoutInformation != null) {
                // Reload when an enabled section differs from the snapshot of the last loaded data
                b = true;
                detectChange:
                {
                    final ShippingOptionsScreenComponent shippingOptionsComponent = checkoutInformation.shippingOptionsComponent;
                    // A change is detected when the selected shipping option id differs from the
                    // snapshot's id, with absent treated as null. For example, snapshot s1 and
                    // selection s2 trigger a reload.
                    if (shippingOptionsComponent != null && shippingOptionsComponent.enabled) {
                        final Optional snapshotOption = mCheckoutDataLoader.snapshot.shippingOption;
                        final String snapshotOptionId = snapshotOption != null && snapshotOption.isPresent() ? ((ShippingOption) snapshotOption.get()).getId() : null;
                        final Optional selectedOption = simpleCheckoutData.selectedShippingOption;
                        if (!StringUtil.isEqual(snapshotOptionId, selectedOption != null && selectedOption.isPresent() ? ((ShippingOption) selectedOption.get()).getId() : null)) {
                            break detectChange;
                        }
                    }
                    final ContactInformationScreenComponent contactInfoComponent = checkoutInformation.contactInfoComponent;
                    if (contactInfoComponent != null && contactInfoComponent.enabled) {
                        final Iterator iterator = contactInfoComponent.contactInfoTypes.iterator();
                        while (iterator.hasNext()) {
                            // Contact types are matched by ordinal. Ordinals 0 and 2 compare ids
                            // against the email and phone snapshots, and ordinal 1 compares the
                            // formatted value against the name snapshot. Other ordinals never
                            // count as a change.
                            switch (((ContactInfoType) iterator.next()).ordinal()) {
                                case 0: {
                                    final ContactInfo info = mCheckoutDataLoader.snapshot.emailInfo;
                                    final String snapshotId = info != null ? info.getId() : null;
                                    final Optional selected = simpleCheckoutData.selectedEmailInfo;
                                    if (!StringUtil.isEqual(snapshotId, selected != null && selected.isPresent() ? ((ContactInfo) selected.get()).getId() : null)) {
                                        break detectChange;
                                    }
                                    break;
                                }
                                case 1: {
                                    final ContactInfo info = mCheckoutDataLoader.snapshot.nameInfo;
                                    final String snapshotValue = info != null ? info.getFormattedValue() : null;
                                    final ContactInfo selected = simpleCheckoutData.selectedNameInfo;
                                    if (!StringUtil.isEqual(snapshotValue, selected != null ? selected.getFormattedValue() : null)) {
                                        break detectChange;
                                    }
                                    break;
                                }
                                case 2: {
                                    final ContactInfo info = mCheckoutDataLoader.snapshot.phoneInfo;
                                    final String snapshotId = info != null ? info.getId() : null;
                                    final Optional selected = simpleCheckoutData.selectedPhoneInfo;
                                    if (!StringUtil.isEqual(snapshotId, selected != null && selected.isPresent() ? ((ContactInfo) selected.get()).getId() : null)) {
                                        break detectChange;
                                    }
                                    break;
                                }
                                default:
                                    break;
                            }
                        }
                    }
                    final ShippingAddressScreenComponent shippingAddressComponent = checkoutInformation.shippingAddressComponent;
                    if (shippingAddressComponent != null && shippingAddressComponent.enabled) {
                        final Optional snapshotAddress = mCheckoutDataLoader.snapshot.shippingAddress;
                        final MailingAddress address = snapshotAddress != null && snapshotAddress.isPresent() ? (MailingAddress) snapshotAddress.get() : null;
                        final Optional selectedAddress = simpleCheckoutData.selectedShippingAddress;
                        final MailingAddress selected = selectedAddress != null && selectedAddress.isPresent() ? (MailingAddress) selectedAddress.get() : null;
                        // An address counts as changed only when one is selected and it differs
                        // from the snapshot. Clearing the selection never triggers a reload.
                        if (selected != null && !selected.equals(address)) {
                            break detectChange;
                        }
                    }
                    final CouponCodeScreenComponent couponComponent = checkoutInformation.couponComponent;
                    if (couponComponent != null && couponComponent.enabled && !StringUtil.isEqual(mCheckoutDataLoader.snapshot.couponCode, simpleCheckoutData.couponCode)) {
                        break detectChange;
                    }
                    final PaymentCredentialsScreenComponent credentialsComponent = checkoutInformation.paymentCredentialsComponent;
                    if (credentialsComponent != null && credentialsComponent.enabled) {
                        final LocaleMember snapshotCountry = mCheckoutDataLoader.snapshot.country;
                        final Country country = simpleCheckoutData.country;
                        // Country comparison: both null means unchanged, exactly one null means
                        // changed, and otherwise equals decides.
                        if (snapshotCountry == null && country == null ? false
                                : snapshotCountry != null && country != null ? !snapshotCountry.equals(country) : true) {
                            break detectChange;
                        }
                        final ImmutableList paymentOptions = mCheckoutDataLoader.snapshot.paymentOptions;
                        boolean paymentOptionChanged;
                        // The first snapshot payment option's id is compared with the selected
                        // payment method component. If no component is selected this throws, and
                        // an empty or missing snapshot list counts as unchanged.
                        if (paymentOptions != null && !paymentOptions.isEmpty()) {
                            final String id = ((PaymentOption) mCheckoutDataLoader.snapshot.paymentOptions.get(0)).getId();
                            final Iterator iterator = checkoutInformation.paymentCredentialsComponent.paymentMethodComponents.iterator();
                            PaymentMethodComponentData componentData;
                            do {
                                if (!iterator.hasNext()) {
                                    throw new UnsupportedOperationException("No payment method is selected!");
                                }
                                componentData = (PaymentMethodComponentData) iterator.next();
                            } while (!componentData.isSelected);
                            paymentOptionChanged = !id.equals(componentData.paymentOption.getId());
                        } else {
                            paymentOptionChanged = false;
                        }
                        if (paymentOptionChanged) {
                            break detectChange;
                        }
                    }
                    PaymentMethod selectedMethod = null;
                    if (simpleCheckoutData.getSelectedPaymentMethod() != null) {
                        selectedMethod = (PaymentMethod) simpleCheckoutData.getSelectedPaymentMethod().orNull();
                    }
                    final PaymentMethod snapshotMethod = mCheckoutDataLoader.snapshot.paymentMethod;
                    boolean paymentMethodChanged;
                    // Only ALT_PAY methods are compared. Both null means unchanged, and one null
                    // means changed only if the other is ALT_PAY. Two non-ALT_PAY methods always
                    // match, while otherwise the ids decide. For example, snapshot ALT_PAY a and
                    // selected card c differ, so a reload follows.
                    if (selectedMethod == null && snapshotMethod == null) {
                        paymentMethodChanged = false;
                    } else if (selectedMethod == null) {
                        paymentMethodChanged = snapshotMethod.getPaymentMethodType() == PaymentMethodType.ALT_PAY;
                    } else if (snapshotMethod == null) {
                        paymentMethodChanged = selectedMethod.getPaymentMethodType() == PaymentMethodType.ALT_PAY;
                    } else if (selectedMethod.getPaymentMethodType() != PaymentMethodType.ALT_PAY && snapshotMethod.getPaymentMethodType() != PaymentMethodType.ALT_PAY) {
                        paymentMethodChanged = false;
                    } else {
                        paymentMethodChanged = !selectedMethod.getId().equals(snapshotMethod.getId());
                    }
                    b = paymentMethodChanged;
                }
            }
            if (b) {
                // A reload updates the loader's snapshot first, so the next update is compared
                // against this data.
                loadCheckoutInfo(true);
            }
        }
        updateFragments(this);
    }

    @Override
    public final boolean onBackPressed() {
        // Without data there is nothing to confirm, so the method returns immediately.
        if (this.mCheckoutData == null) {
            return false;
        }
        // When the current action is one of the state flow's next actions and the params ask for
        // exit confirmation, the helper's dialog is shown instead of the exit dialog below.
        if (this.mCheckoutStateManager.getStateFlow(this.mCheckoutStyle).getNextActions(this.mCheckoutData).contains(this.mCheckoutData.action) && this.mCheckoutData.checkoutParams.getCommonParams().shouldShowExitConfirmation()) {
            this.mCheckoutStateHelper.showDialog(this.getBaseActivity(), this.mCheckoutData.checkoutParams);
            return false;
        }
        if (this.mCheckoutData != null) {
            // Logs the exit-dialog step and the exit screen events for this session. The item-type
            // event is logged only when logging of loading errors is enabled.
            this.mPaymentsLogger.logStep(this.mCheckoutData.checkoutParams.getCommonParams().getSessionConfig().session, this.mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType(), PaymentsFlowStep.CHECKOUT_EXIT_DIALOG, null);
            if (this.mCheckoutFeatureConfig.shouldLogLoadingErrors()) {
                ((CheckoutLogger) ServiceLocator.getService(0, 33400, this.mFbInjector)).logEvent("checkout_exit_screen_displayed", this.mCheckoutData.checkoutParams.getCommonParams().getPaymentItemType());
            }
            ((CheckoutLogger) ServiceLocator.getService(0, 33400, this.mFbInjector)).logEventName("checkout_exit_screen_displayed");
        }
        ((PaymentsSessionFactory) ServiceLocator.getService(1, 33535, this.mFbInjector)).getSession(this.mCheckoutData.checkoutParams.getCommonParams().getSessionConfig().session.sessionId).end();
        // The payments session is ended before the confirmation dialog appears, whatever the user
        // then chooses. The dialog uses the host's fragment manager and an exit listener tied to
        // this fragment. Every shown path of this method returns false.
        final DialogContextHolder mDialogFactory = this.mDialogFactory;
        final FragmentManager fragmentManager = this.getHostFragmentManager();
        final CheckoutExitDialogListener listener = new CheckoutExitDialogListener(this);
        final ConfirmActionParamsBuilder paramsBuilder = new ConfirmActionParamsBuilder(mDialogFactory.context.getResources().getString(2131887898), mDialogFactory.context.getResources().getString(2131889038));
        paramsBuilder.body = mDialogFactory.context.getResources().getString(2131887897);
        final PaymentsConfirmDialogFragment instance = PaymentsConfirmDialogFragment.newInstance(new ConfirmActionParams(paramsBuilder));
        instance.listener = listener;
        ((DialogFragment) instance).show(fragmentManager, "added_confirm_dialog");
        return false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Replays the holder's current data through onCheckoutData, which may start a reload and
        // refreshes the body and child fragments. Nothing happens when the holder has no data yet.
        if (mCheckoutStateManager.getDataHolder(mCheckoutStyle).checkoutData != null) {
            this.onCheckoutData(mCheckoutStateManager.getDataHolder(mCheckoutStyle).checkoutData);
        }
    }
}
