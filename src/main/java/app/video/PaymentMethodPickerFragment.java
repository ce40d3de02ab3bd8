/*
 * Hosts the checkout screen for picking a payment method: each payment option in the checkout
 * information becomes a form, either a view or a child card-form fragment, stacked in a vertical
 * container. renderPaymentMethods builds or reuses these forms, keyed by option, and keeps them in
 * pickersById and in a scope-wide component cache. The controller holds the current params and
 * re-renders them when the checkout store changes while resumed. When a form reports new payment
 * info, the params are rebuilt, and in inline modes the new state, option, information and billing
 * country go back to the host through callbacks.onResult. onFragmentCreate must run before the
 * view callbacks, because they read displayMode, itemType and the controller it sets up.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.locale.Country;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.litho.ComponentHost;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.google.common.base.Preconditions;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.TextComponent;
import com.facebook.litho.TextComponentBuilder;
import android.widget.TextView;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class PaymentMethodPickerFragment
extends BaseFragment
implements CheckoutChildFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.fragment.PaymentMethodPickerFragmentV2";
    public LithoView addOptionView;
    /**
     * Given to the add-option Litho component that renderPaymentMethods builds in donation mode.
     */
    public final AddOptionListener addOptionListener;
    /**
     * Taken from the params in onFragmentCreate and compared against "standalone", "inline" and
     * "inline_tetra" to pick the layout, the extra views and whether results are sent to the host.
     */
    private String displayMode;
    private PaymentItemType itemType;
    /**
     * Found only in standalone mode, so it stays null otherwise; showMainContainer checks for
     * that.
     */
    public CardContainerView secondaryButtonView;
    /**
     * Set through setCallbacks, and used by onFragmentCreate, sendUpdateResult and setCurrentStep;
     * setCurrentStep and sendUpdateResult call it without a null check.
     */
    private CheckoutRowCallback callbacks;
    public PaymentsLoggingSessionData loggingSessionData;
    public ContactInfoLogger paymentLogger;
    /**
     * Like secondaryButtonView, only looked up in standalone mode.
     */
    public ClearErrorHost primaryButtonView;
    /**
     * True only for donation item types whose checkout information is a donation; it then limits
     * the rows to selected options and adds the add-option row.
     */
    public boolean donationMode;
    public LinearLayout methodsContainer;
    /**
     * Set after a standalone re-render when the updated option was not yet in the option list.
     */
    public String selectedOptionId;
    /**
     * Maps each option key from PaymentOptionKeys.keyFor to the form shown for it; a key found
     * here makes renderPaymentMethods update the existing form instead of adding a new row.
     */
    public final Map pickersById;
    private PaymentMethodPickerController controller;
    public final OptionListener optionListener;
    private final PaymentFormListener pickerListener;
    /**
     * Maps an activity request code to a pickersById key; onActivityResult reads one entry and
     * then clears the whole map.
     */
    public final Map requestKeys;
    private InfoTextView promoTextView;
    public LithoView titleView;
    public LithoView bannerView;
    /**
     * Passed when building the banner text component in onViewCreated.
     */
    public static final CallerContext callerContext = CallerContext.A0A("PaymentMethodPickerFragmentV2");
    public APAProviderShape0S0000000 apaProvider;
    public ScopedProvider injector;
    /**
     * Shared across fragments in the same scope, so forms built earlier can be reused by key
     * before new ones are created.
     */
    public ScopedCache componentCache;
    /**
     * The params from the most recent renderPaymentMethods call.
     */
    public PaymentMethodPickerParams params;
    /**
     * The form whose component data was last marked selected during rendering.
     */
    public PaymentFormHost selectedPicker;

    /**
     * Hides both buttons and shows the methods list; the null checks are needed because the
     * buttons exist only in standalone mode. The values 8 and 0 are View.GONE and View.VISIBLE.
     */
    public static void showMainContainer(final PaymentMethodPickerFragment paymentMethodPickerFragment) {
        if (paymentMethodPickerFragment.primaryButtonView != null) {
            paymentMethodPickerFragment.primaryButtonView.setVisibility(8);
        }
        if (paymentMethodPickerFragment.secondaryButtonView != null) {
            paymentMethodPickerFragment.secondaryButtonView.setVisibility(8);
        }
        paymentMethodPickerFragment.methodsContainer.setVisibility(0);
    }

    /**
     * Runs after a form's payment info changes. It folds the form's selected option into the
     * controller's checkout information, then re-renders in standalone mode or reports to the host
     * in inline modes, and always returns to the methods list.
     */
    public static void onPaymentInfoUpdated(final PaymentMethodPickerFragment paymentMethodPickerFragment, final PaymentFormHost paymentFormHost) {
        final PaymentMethodPickerController paymentMethodPickerController = paymentMethodPickerFragment.controller;
        final CheckoutInformation information = paymentMethodPickerController.params.A00;
        Preconditions.checkNotNull(information);
        final PaymentCredentialsScreenComponent credentialsComponent = information.A08;
        Preconditions.checkNotNull(credentialsComponent);
        // True when the selected option is not yet among the credentials component's options,
        // meaning a new method was just added.
        final boolean b = !CheckoutStateHelper.containsOption(credentialsComponent.A02, paymentFormHost.getSelectedOption());
        final CheckoutInformation updatedInformation = CheckoutStateHelper.updatedInformation(paymentFormHost.getSelectedOption(), information);
        final PaymentMethodPickerParams params = paymentMethodPickerController.params;
        final PaymentMethodPickerParamsBuilder paramsBuilder = new PaymentMethodPickerParamsBuilder(params);
        paramsBuilder.checkoutInformation = updatedInformation;
        // The params are rebuilt through the builder rather than changed in place, so the
        // controller always holds a complete new params object.
        paymentMethodPickerController.params = new PaymentMethodPickerParams(paramsBuilder);
        if (paymentMethodPickerController.params.A04.equals("standalone")) {
            // Rendering first means a newly added option already has its row before it is recorded
            // as the selected id.
            paymentMethodPickerController.fragment.renderPaymentMethods(paymentMethodPickerController.params);
            if (b) {
                paymentMethodPickerController.fragment.selectedOptionId = paymentFormHost.getPaymentMethodId();
            }
        }
        final String displayMode = paymentMethodPickerFragment.displayMode;
        // Only inline modes report the change to the host right away; the standalone mode only
        // re-renders.
        if ("inline_tetra".equals(displayMode) || "inline".equals(displayMode)) {
            sendUpdateResult(paymentMethodPickerFragment, paymentFormHost);
        }
        showMainContainer(paymentMethodPickerFragment);
    }

    /**
     * Packs the form's state into a map from CheckoutStep to Bundle and hands it to
     * callbacks.onResult inside an Intent under "update_group". The controller params must carry
     * checkout information, or the precondition throws first.
     */
    public static void sendUpdateResult(final PaymentMethodPickerFragment paymentMethodPickerFragment, final PaymentFormHost paymentFormHost) {
        final PaymentMethodPickerController controller = paymentMethodPickerFragment.controller;
        Preconditions.checkNotNull(controller.params.A00);
        final HashMap<CheckoutStep, Bundle> hashMap = new HashMap<CheckoutStep, Bundle>();
        // A form in the error state also asks the host to reset checkout; this entry has no
        // bundle, so its value is null.
        if (paymentFormHost.getStateHolder() == CheckoutUiState.HAS_ERROR) {
            hashMap.put(CheckoutStep.RESET_CHECKOUT, null);
        }
        final Bundle bundle = new Bundle();
        // The tag matches getFragmentTag, so the host can tell which child fragment sent the
        // state.
        bundle.putString("payment_fragment_tag", "payment_method_picker_fragment_tag");
        bundle.putSerializable("payment_fragment_state", CheckoutStateHelper.deduceState(paymentFormHost.getStateHolder()));
        hashMap.put(CheckoutStep.PAYMENT_FRAGMENT_STATE, bundle);
        final Bundle bundle2 = new Bundle();
        bundle2.putParcelable("payment_option", paymentFormHost.getSelectedOption());
        hashMap.put(CheckoutStep.PAYMENT_OPTION, bundle2);
        final Bundle bundle3 = new Bundle();
        // The information is recomputed from the form's option here, not read from the already
        // updated params, so this works for a form that did not pass through onPaymentInfoUpdated.
        bundle3.putParcelable("checkout_information", CheckoutStateHelper.updatedInformation(paymentFormHost.getSelectedOption(), controller.params.A00));
        hashMap.put(CheckoutStep.CHECKOUT_INFORMATION, bundle3);
        // Only card forms add a billing country: the country the form holds for a new card, or the
        // card's own country for a saved one.
        if (paymentFormHost instanceof CardFormController) {
            final CardFormController cardFormController = (CardFormController)paymentFormHost;
            final PaymentOption paymentOption = cardFormController.componentData.A01;
            Country country;
            if (paymentOption instanceof NewCreditCardOption) {
                country = cardFormController.country;
            }
            else {
                if (!(paymentOption instanceof CreditCard)) {
                    // Any other option type in a card form throws instead of sending an update
                    // without a country.
                    throw new UnsupportedOperationException("Only new or existing credit card should be in this component!");
                }
                country = ((CreditCard)paymentOption).ArF();
            }
            final Bundle bundle4 = new Bundle();
            bundle4.putParcelable("billing_country", country);
            hashMap.put(CheckoutStep.BILLING_COUNTRY, bundle4);
        }
        final Intent intent = new Intent();
        intent.putExtra("update_group", hashMap);
        // Request code 715 and result code 0 are what the host receives; the result data is the
        // update map.
        paymentMethodPickerFragment.callbacks.onResult(715, 0, intent);
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        int n;
        // displayMode must already be set by onFragmentCreate, since equals is called on it;
        // standalone and every other mode inflate different layouts.
        if (this.displayMode.equals("standalone")) {
            n = 2132346422;
        }
        else {
            n = 2132346423;
        }
        return layoutInflater.inflate(n, viewGroup, false);
    }

    @Override
    public final void onActivityResult(final int n, final int n2, final Intent intent) {
        // The int code is autoboxed and looked up as a request key; the map is cleared at once, so
        // only one pending request is tracked at a time.
        final String s = (String) this.requestKeys.get(n);
        this.requestKeys.clear();
        // The key must name a form still in pickersById, or checkArgument throws
        // IllegalArgumentException before the result is forwarded.
        Preconditions.checkArgument(this.pickersById.containsKey(s));
        final PaymentFormHost paymentFormHost = (PaymentFormHost) this.pickersById.get(s);
        Preconditions.checkNotNull(paymentFormHost);
        // Only the result code and data reach the form; the request code was used up in the lookup
        // above.
        paymentFormHost.onActivityResult(n2, intent);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        // Binds the list, promo and banner views, indents the list on the left, and puts a plain
        // styled text banner in place for all modes.
        this.methodsContainer = (LinearLayout) findViewById(2131367582);
        this.promoTextView = (InfoTextView) findViewById(2131367577);
        this.bannerView = (LithoView) findViewById(2131369870);
        final int dimensionPixelOffset = getResources().getDimensionPixelOffset(2132148256);
        this.methodsContainer.setPadding(dimensionPixelOffset, 0, 0, 0);
        final String string = getResources().getString(2131894798);
        Preconditions.checkNotNull(getContext());
        final ComponentContext componentContext = new ComponentContext(getContext());
        final TextComponentBuilder textBuilder = TextComponent.create(componentContext).setText(string);
        ((ComponentStyleable)textBuilder).setStyle(ComponentStyles.DEFAULT_STYLE);
        final Component component = ((ComponentBuildable)textBuilder).build(PaymentMethodPickerFragment.callerContext);
        Preconditions.checkNotNull(component);
        final ComponentTreeBuilder treeBuilder = ComponentTree.A04(componentContext, component);
        // Incremental mount and layout diffing are turned off for this tree, as for the title and
        // header trees below.
        treeBuilder.incrementalMountEnabled = false;
        treeBuilder.layoutDiffingEnabled = false;
        this.bannerView.A0e(treeBuilder.build());
        ((ComponentHost)this.bannerView).setVisibility(0);
        Preconditions.checkNotNull(getContext());
        ((CustomViewBase)this.findViewById(2131367576)).addView(new SpacerView(this.getContext(), new int[] { this.getResources().getDimensionPixelOffset(2132148280), 0, this.getResources().getDimensionPixelOffset(2132148257), 0 }), 0);
        // The promo text is shown only when the promo view exists, the item type is
        // NMOR_PAGES_COMMERCE and the gatekeeper check passes; the null check comes first, so
        // layouts without the view skip the rest.
        if (this.promoTextView != null && this.itemType == PaymentItemType.NMOR_PAGES_COMMERCE && ((GatekeeperStore3)ServiceLocator.getInstance(1, 9875, this.injector)).isEnabled(287049844464411L)) {
            ((TextView)this.promoTextView).setVisibility(0);
            this.promoTextView.setText(2131894667);
        }
        // Standalone mode also needs a title, a header banner and the two buttons, which the
        // inline layout does not look up.
        if (this.displayMode.equals("standalone")) {
            final View viewById = this.findViewById(2131367576);
            if (viewById != null) {
                // The list area is given at least half the screen height; for example, 2000 pixels
                // shifted right by one gives 1000.
                viewById.setMinimumHeight(this.getResources().getDisplayMetrics().heightPixels >> 1);
            }
            final String string2 = this.getResources().getString(2131894883);
            this.titleView = (LithoView) this.findViewById(2131361891);
            Preconditions.checkNotNull(this.getContext());
            final ComponentContext componentContext2 = new ComponentContext(this.getContext());
            final PaymentCredentialsComponent paymentCredentialsComponent = new PaymentCredentialsComponent();
            final Component parentComponent2 = componentContext2.component;
            // The component takes the context component's global key only when the context has
            // one; a freshly made ComponentContext may have none.
            if (parentComponent2 != null) {
                ((Component)paymentCredentialsComponent).key = parentComponent2.globalKey;
            }
            paymentCredentialsComponent.title = string2;
            paymentCredentialsComponent.listener = this.optionListener;
            final ComponentTreeBuilder treeBuilder2 = ComponentTree.A04(componentContext2, paymentCredentialsComponent);
            treeBuilder2.incrementalMountEnabled = false;
            treeBuilder2.layoutDiffingEnabled = false;
            this.titleView.A0e(treeBuilder2.build());
            ((ComponentHost)this.titleView).setVisibility(0);
            Preconditions.checkNotNull(this.getContext());
            final ComponentContext componentContext3 = new ComponentContext(this.getContext());
            final HeaderComponent headerComponent = new HeaderComponent();
            final Component parentComponent3 = componentContext3.component;
            if (parentComponent3 != null) {
                ((Component)headerComponent).key = parentComponent3.globalKey;
            }
            headerComponent.title = this.getResources().getString(2131894798);
            headerComponent.listener = new HeaderListener(this);
            Preconditions.checkNotNull(headerComponent);
            final ComponentTreeBuilder treeBuilder3 = ComponentTree.A04(componentContext3, headerComponent);
            treeBuilder3.incrementalMountEnabled = false;
            treeBuilder3.layoutDiffingEnabled = false;
            // Replaces the text banner set above with the header component, so in standalone mode
            // the header is what the banner shows.
            this.bannerView.A0e(treeBuilder3.build());
            ((ComponentHost)this.bannerView).setVisibility(0);
            // These buttons are what showMainContainer hides after an update.
            final ClearErrorHost primaryButtonView = (ClearErrorHost) this.findViewById(2131366207);
            this.primaryButtonView = primaryButtonView;
            this.secondaryButtonView = (CardContainerView) this.findViewById(2131366208);
        }
    }

    @Override
    public final void onAttachFragment(final Fragment fragment) {
        super.onAttachFragment(fragment);
        // Card forms are added as child fragments in renderPaymentMethods with only a Bundle of
        // arguments, so the listener has to be attached here when the child attaches.
        if (fragment instanceof CardFormController) {
            ((CardFormController)fragment).listener = this.pickerListener;
        }
    }

    @Override
    public final void onFragmentCreate(final Bundle bundle) {
        super.onFragmentCreate(bundle);
        // The params must be in the arguments under this key; checkNotNull throws if they are
        // absent.
        final PaymentMethodPickerParams paymentMethodPickerParams = (PaymentMethodPickerParams) getArguments().getParcelable("payment_method_picker_screen_param");
        Preconditions.checkNotNull(paymentMethodPickerParams);
        this.itemType = paymentMethodPickerParams.A03;
        this.displayMode = paymentMethodPickerParams.A04;
        this.loggingSessionData = paymentMethodPickerParams.A02;
        final ServiceLocator serviceLocator = ServiceLocator.get(this.getContext());
        this.injector = new ScopedProvider(2, serviceLocator);
        this.apaProvider = new APAProviderShape0S0000000(serviceLocator, 1844);
        ScopedCache componentCache;
        // The cache is shared per scope and created again when the scope changes.
        synchronized (ScopedCache.class) {
            // Binds the current scope holder to the static slot first, so the catch block and
            // later calls use that holder.
            final ScopeHolder scopeHolder = ScopedCache.scopeBinding = ScopeHolder.getOrCreate(ScopedCache.scopeBinding);
            ScopeHolder currentHolder;
            try {
                if (scopeHolder.needsCreate(serviceLocator)) {
                    ScopedCache.scopeBinding.enterScope();
                    ScopedCache.scopeBinding.value = new ScopedCache();
                }
                currentHolder = ScopedCache.scopeBinding;
                componentCache = (ScopedCache) currentHolder.value;
            }
            catch (Throwable e) {
                // Leaves the scope before rethrowing, so a failed creation does not leave the
                // scope entered.
                ScopedCache.scopeBinding.exitScope();
                throw e;
            }
            // On the normal path the scope is left after the cached value has been read.
            currentHolder.exitScope();
        }
        this.componentCache = componentCache;
        CheckoutFeatureConfig.get(serviceLocator);
        this.paymentLogger = ContactInfoLogger.get(serviceLocator);
        // The controller keeps these params and this fragment; onResume, onPause and
        // onPaymentInfoUpdated all reach the params through it.
        this.controller = new PaymentMethodPickerController(this.apaProvider, paymentMethodPickerParams, this);
        final CheckoutInformation information = paymentMethodPickerParams.A00;
        boolean donationMode3 = false;
        // Donation mode needs the donation item type, non-null checkout information and a positive
        // donation check; missing information leaves it false.
        if (this.itemType == PaymentItemType.NMOR_DONATION_P4P && information != null) {
            final boolean isDonation = PaymentFragmentKeyResolver.isDonation(information);
            donationMode3 = false;
            if (isDonation) {
                donationMode3 = true;
            }
        }
        this.donationMode = donationMode3;
        // onReady is sent only when setCallbacks ran before this method; callbacks set later never
        // get it.
        if (this.callbacks != null) {
            this.callbacks.onReady();
        }
    }

    /**
     * Walks the credentials component's options in order, adding a row for each new key and
     * updating each one already shown, then adds or hides the donation add-option row and resets
     * the step to 0. Both the information and its credentials component must be non-null.
     */
    public final void renderPaymentMethods(final PaymentMethodPickerParams params) {
        this.params = params;
        final CheckoutInformation information = params.A00;
        Preconditions.checkNotNull(information);
        Preconditions.checkNotNull(information.A08);
        // Counts the options handled so far and sets where a new row is inserted; it only grows
        // for options that end up with a form.
        int n = 0;
        final Iterator<PaymentMethodComponentData> iterator = information.A08.A02.iterator();
        while (iterator.hasNext()) {
            final PaymentMethodComponentData paymentMethodComponentData = iterator.next();
            final String keyFor = PaymentOptionKeys.keyFor(paymentMethodComponentData.A01);
            PaymentFormHost regularCardForm;
            if (!this.pickersById.containsKey(keyFor)) {
                final ScopedCache componentCache = this.componentCache;
                final Context context = this.getContext();
                final PaymentItemType paymentItemType = params.A03;
                final PaymentFormListener pickerListener = this.pickerListener;
                final PaymentsLoggingSessionData loggingSessionData = params.A02;
                // The default country for a new card form comes from the checkout information's
                // ISO code.
                final Country value = Country.fromIsoCode(information.A0F.A00);
                final String keyFor2 = PaymentOptionKeys.keyFor(paymentMethodComponentData.A01);
                // A form cached under this key by an earlier render in the same scope is reused
                // instead of built again.
                if (componentCache.entries.containsKey(keyFor2)) {
                    regularCardForm = (PaymentFormHost) componentCache.entries.get(keyFor2);
                }
                else {
                    final PaymentOption component = paymentMethodComponentData.A01;
                    // Card options are hosted in a fragment, all other options are views.
                    regularCardForm = null;
                    boolean cardForm = false;
                    if (component instanceof NewPaymentOption) {
                        // The new-option ordinal chooses between a card fragment, a new-card view
                        // and a generic new-option view; other ordinals build nothing here.
                        final int ordinal = ((NewPaymentOption)component).A01().ordinal();
                        if (ordinal == 3) {
                            cardForm = true;
                        }
                        else if (ordinal == 4) {
                            regularCardForm = new NewCreditCardView(context, paymentMethodComponentData, pickerListener, loggingSessionData);
                        }
                        else if (ordinal == 6) {
                            regularCardForm = new NewPaymentOptionView(context, paymentItemType, paymentMethodComponentData, pickerListener, loggingSessionData);
                        }
                    }
                    // Existing payment methods are checked only when the new-option branch built
                    // nothing; their type ordinal picks a country-picker form, a card fragment or
                    // a plain method view.
                    if (!cardForm && regularCardForm == null && component instanceof PaymentMethod) {
                        final int ordinal2 = ((PaymentMethod)component).BPI().ordinal();
                        if (ordinal2 == 0) {
                            regularCardForm = new CountryPickerState(context, paymentMethodComponentData, pickerListener, loggingSessionData);
                        }
                        else if (ordinal2 == 2) {
                            cardForm = true;
                        }
                        else if (ordinal2 == 4) {
                            regularCardForm = new PaymentMethodView(context, paymentMethodComponentData, pickerListener, loggingSessionData);
                        }
                    }
                    // Card forms get all their inputs through arguments; the listener is attached
                    // later in onAttachFragment.
                    if (cardForm) {
                        final CardFormController cardFormController = new CardFormController();
                        final Bundle bundle = new Bundle();
                        bundle.putSerializable("payment_item_type", paymentItemType);
                        bundle.putParcelable("payment_method_component_data", paymentMethodComponentData);
                        bundle.putParcelable("payment_logging_session_data", loggingSessionData);
                        bundle.putParcelable("default_country", value);
                        ((Fragment)cardFormController).setArguments(bundle);
                        regularCardForm = cardFormController;
                    }
                    // Only forms actually built are cached, so an unknown option type is tried
                    // again on the next render.
                    if (regularCardForm != null) {
                        componentCache.entries.put(keyFor2, regularCardForm);
                    }
                }
                // In donation mode an option not marked selected gets no row and no key in
                // pickersById, so a later render can add it once it becomes selected; it does stay
                // in the cache if it was just built.
                if (this.donationMode && !paymentMethodComponentData.A02) {
                    continue;
                }
                // Option types with no form are skipped without a row, and n is not advanced.
                if (regularCardForm == null) {
                    continue;
                }
                // Insert at the option's position, but never past the existing rows.
                int n2;
                // With n at 3 but only 2 rows so far, the row goes in at index 2, the end of the
                // list.
                if ((n2 = n) > this.methodsContainer.getChildCount()) {
                    n2 = this.methodsContainer.getChildCount();
                }
                final LinearLayout linearLayout = new LinearLayout(this.getContext());
                // Each row needs its own generated id so a fragment transaction can target it as
                // its container.
                linearLayout.setId(View.generateViewId());
                if (regularCardForm instanceof View) {
                    linearLayout.addView((View)regularCardForm);
                }
                if (regularCardForm instanceof Fragment) {
                    final FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
                    // The fragment is added under the option key as its tag; the commit is
                    // asynchronous, so the form fills in after this method returns.
                    transaction.add(linearLayout.getId(), (Fragment)regularCardForm, keyFor);
                    transaction.commit();
                }
                this.methodsContainer.addView(linearLayout, n2);
                this.pickersById.put(keyFor, regularCardForm);
            }
            else {
                // A form already shown for this key is reused, keeping its row and any state it
                // holds.
                regularCardForm = (PaymentFormHost) this.pickersById.get(keyFor);
            }
            if (paymentMethodComponentData.A02) {
                this.selectedPicker = regularCardForm;
            }
            // Every form shown, new or reused, gets the option's latest data.
            regularCardForm.updateComponentData(paymentMethodComponentData);
            ++n;
        }
        // The add-option row is inflated into the list only once and reused while donation mode
        // lasts.
        if (this.donationMode && this.addOptionView == null) {
            Preconditions.checkNotNull(this.getContext());
            final String string = this.getResources().getString(2131898027);
            // The row is inflated into methodsContainer itself, so it counts as a child in the
            // position clamp above.
            this.addOptionView = (LithoView)LayoutInflater.from(this.getContext()).inflate(2132410972, this.methodsContainer).findViewById(2131370252);
            final ComponentContext componentContext = new ComponentContext(this.getContext());
            final AddOptionComponent addOptionComponent = new AddOptionComponent();
            final Component parentComponent = componentContext.component;
            if (parentComponent != null) {
                ((Component)addOptionComponent).key = parentComponent.globalKey;
            }
            addOptionComponent.title = string;
            addOptionComponent.listener = this.addOptionListener;
            final ComponentTreeBuilder treeBuilder = ComponentTree.A04(componentContext, addOptionComponent);
            treeBuilder.layoutDiffingEnabled = false;
            treeBuilder.threadingEnabled = false;
            this.addOptionView.A0e(treeBuilder.build());
            ((ComponentHost)this.addOptionView).setVisibility(0);
        }
        // Leaving donation mode hides a visible add-option row instead of removing it.
        if (!this.donationMode && this.addOptionView != null && this.addOptionView.getVisibility() == 0) {
            ((ComponentHost)this.addOptionView).setVisibility(8);
        }
        // Forwards to callbacks, so setCallbacks must have been called before any render.
        this.setCurrentStep(0);
    }

    /**
     * The maps and listeners are created here so they exist before any lifecycle callback; each
     * listener holds this fragment.
     */
    public PaymentMethodPickerFragment() {
        this.pickersById = new HashMap();
        this.requestKeys = new HashMap();
        this.optionListener = new PickerOptionListener(this);
        this.addOptionListener = new AddOptionListener(this);
        this.pickerListener = new PaymentFormListener(this);
    }

    @Override
    public final void dismissPaymentForms() {
        // Asks every form in pickersById that reports it is showing to dismiss itself.
        final Iterator<PaymentFormHost> iterator = this.pickersById.values().iterator();
        while (iterator.hasNext()) {
            final PaymentFormHost paymentFormHost = iterator.next();
            if (paymentFormHost.isShowing()) {
                paymentFormHost.dismiss();
            }
        }
    }

    @Override
    public final String getFragmentTag() {
        // Same tag that sendUpdateResult puts under "payment_fragment_tag".
        return "payment_method_picker_fragment_tag";
    }

    @Override
    public final boolean isFullscreen() {
        return false;
    }

    @Override
    public final void onCheckoutDataUpdated(final SimpleCheckoutData s) {
    }

    @Override
    public final void setActivityLauncher(final PaymentsComponentCallback paymentsComponentCallback) {
    }

    @Override
    public final void setCallbacks(final CheckoutRowCallback callbacks) {
        this.callbacks = callbacks;
    }

    @Override
    public final void setCurrentStep(final int n) {
        // renderPaymentMethods always calls this with 0 when it finishes.
        this.callbacks.setCurrentStep(n);
    }

    @Override
    public final void onPause() {
        super.onPause();
        final PaymentMethodPickerController controller = this.controller;
        // Removing the controller here pairs with the add in onResume, so store changes reach the
        // controller only while the fragment is resumed.
        controller.checkoutStore.getStore(controller.params.A01).removeListener(controller);
    }

    @Override
    public final void onResume() {
        super.onResume();
        final PaymentMethodPickerController controller = this.controller;
        // The store is picked by the params key; the controller listens from here on and then
        // refreshes once from the current data.
        controller.checkoutStore.getStore(controller.params.A01).addListener(controller);
        final SimpleCheckoutData checkoutData = controller.checkoutStore.getStore(controller.params.A01).checkoutData;
        if (checkoutData != null) {
            final String s = controller.params.A04;
            // Inline modes with existing checkout data pass it to the controller and return
            // without rendering here.
            if ("inline_tetra".equals(s) || "inline".equals(s)) {
                controller.updateCheckoutData(checkoutData);
                return;
            }
        }
        // Standalone mode renders the controller's current params each time it resumes; the forms
        // are reused by key, so rows are not duplicated.
        if (controller.params.A04.equals("standalone")) {
            controller.fragment.renderPaymentMethods(controller.params);
            return;
        }
    }
}
