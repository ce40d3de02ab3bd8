/*
 * Drives a payment checkout screen. It inflates a layout chosen by whether the item type is a
 * Tetra checkout, adds one child fragment per configured screen component, and hosts a footer
 * button, an optional terms view and a net banking note. Checkout state lives in a
 * SimpleCheckoutData taken from a per-style observable. Each change arrives through
 * onCheckoutDataChanged, which rebinds the footer and terms, pushes the data to child fragments,
 * steps the AuthFlowController state machine and records analytics fields. Launched activities and
 * dialogs report back through onActivityResult, which either forwards the result to the style's
 * result handler or updates the data and calls proceed or revert on the controller. onCreate must
 * run before onCreateView, and onViewCreated must obtain the data before the children and the
 * controller use it.
 */
package app.video;

import com.facebook.content.SecureContextHelper;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.enums.GraphQLFBPaySecurityTokenCreationFlowType;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenCustomExtensionType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentTree;
import com.facebook.payments.auth.AuthenticationActivity;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.checkout.CvvDialogFragment;
import com.facebook.payments.checkout.FbPaymentsFragmentActivity;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.CheckoutTermsAndPolicies;
import com.facebook.payments.checkout.configuration.model.CustomExtensionScreenComponent;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.model.AuthorizationData;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.cardform.CardFormActivity;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewNetBankingOption;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.simplescreen.PaymentsSimpleScreenActivity;
import com.facebook.payments.simplescreen.model.PayPalConsentScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.google.common.base.ExtraObjectsMethodsForWeb;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import com.facebook.litho.ComponentTreeBuilder;
import com.facebook.litho.ComponentContext;
import androidx.fragment.app.DialogFragment;
import android.widget.TextView;
import android.app.Activity;
import android.app.AlertDialog;
import com.facebook.litho.Component;

public final class CheckoutFragment extends BaseFragment implements CheckoutChildFragment, BackPressHandler, CheckoutDataListener {
    public static final String __redex_internal_original_name = "com.facebook.payments.checkout.checkoutv2.CheckoutFragmentV2";
    /**
     * Set in onViewCreated from the terms stub lookup and cleared in onDestroyView.
     * onCheckoutDataChanged checks it for null, so the terms binding is skipped while no view
     * exists or the stub was not found.
     */
    public ViewStub termsViewStub;
    public LinearLayout bottomContainer;
    public ScopedProvider injector;
    /**
     * Created lazily in onCheckoutDataChanged while a payment is in one of the two processing
     * states that use a progress dialog. It is dismissed and set back to null when that ends and
     * in onDestroy, so a non-null value means a dialog was created for the current processing run.
     */
    public PaymentLoadingDialog loadingDialog;
    public PaymentSheetHolder paymentSheetHolder;
    public PaymentsDecoratorController decoratorController;
    public CheckoutStateManagerProvider stateManagerProvider;
    public PaymentFooterButtonController footerButtonController;
    public CheckoutRowCallback rowCallback;
    public CheckoutParams checkoutParams;
    public SimpleCheckoutData checkoutData;
    public CheckoutBindingHelper bindingHelper;
    public CheckoutUiHelper uiHelper;
    public CheckoutFeatureConfig featureConfig;
    public ContactInfoLogger analyticsLogger;
    public PaymentsComponentCallback activityLauncher;
    public CheckoutFooterView footerView;
    public AsyncCoordinator asyncCoordinator;
    /**
     * Stays null unless onViewCreated finds the item type is NMOR_PAGES_COMMERCE and the
     * gatekeeper check passes. Later data changes only touch the note when this is non-null.
     */
    public TextView netBankingTextView;
    /**
     * Themed wrapper of the host context built in onCreate. onCreateView clones the inflater with
     * it, so onCreate must have run first or inflation gets a null context.
     */
    private Context themedContext;
    /**
     * Created in onCreateView around the root view. onViewCreated adds the form visibility
     * listener to it and onDestroyView removes that listener.
     */
    private ComposerKeyboardLayoutListener keyboardLayoutListener;
    /**
     * View ids of the per-row container layouts, kept in the same order as the containers inside
     * the rows layout. The list is saved in onSaveInstanceState and read back in onCreateView, so
     * restored child fragments find containers with the ids they were attached to.
     */
    public ArrayList<Integer> layoutIds = new ArrayList<>();
    /**
     * Keyed by child fragment tag. Only the key set is read here: it decides which children
     * receive new checkout data and which are asked to show validation errors. The stored values
     * are the children's isEnabled results at the time they were added.
     */
    public final Map childFragmentStates = new HashMap();
    /**
     * Backs isEnabled. It starts as true, and this class never changes it.
     */
    public final AtomicBoolean enabled = new AtomicBoolean(true);
    private final FeedbackStateListener feedbackStateListener = new PaymentFormVisibilityListener(this);
    /**
     * Single launcher and callback object handed to every child fragment, the result handler, the
     * AuthFlowController and the footer button controller, so activities and dialogs they start
     * route their results back through this fragment.
     */
    public final PaymentsComponentCallback paymentsAdapter = new CheckoutPaymentsAdapter(this);

    /**
     * Looks up the sender for the current item type and checkout style on every call rather than
     * caching it. onDestroy and the restore check in onViewCreated rely on getting the same sender
     * the controller attached to.
     */
    private CheckoutSender getSender() {
        CheckoutStateManagerProvider provider = this.stateManagerProvider;
        CheckoutParams params = this.checkoutParams;
        return provider.getSender(params.getCheckoutCommonParams().getPaymentItemType(), params.getCheckoutCommonParams().getCheckoutStyle());
    }

    /**
     * Static helper taking the fragment explicitly, so selectPaymentMethod and other static paths
     * can reach the per-style state updater.
     */
    public static CheckoutStateUpdater getStateUpdater(CheckoutFragment checkoutFragment) {
        return checkoutFragment.stateManagerProvider.getStateUpdater(checkoutFragment.checkoutParams.getCheckoutCommonParams().getCheckoutStyle());
    }

    private CheckoutDataObservable getCheckoutDataObservable() {
        return this.stateManagerProvider.getDataObservable(this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle());
    }

    /**
     * Resolves the style's components and falls back to the SIMPLE style's entry when the current
     * style has no registration. It then obtains the controller from that entry's provider;
     * onViewCreated and onCheckoutDataChanged call this repeatedly and expect the fields they set
     * on one result to be visible through the next.
     */
    public static AuthFlowController getController(CheckoutFragment checkoutFragment) {
        CheckoutStateManagerProvider provider = checkoutFragment.stateManagerProvider;
        CheckoutStyle style = checkoutFragment.checkoutParams.getCheckoutCommonParams().getCheckoutStyle();
        return (AuthFlowController) ((CheckoutStyleComponents) (provider.componentsByStyle.containsKey(style) ? provider.componentsByStyle.get(style) : provider.componentsByStyle.get(CheckoutStyle.SIMPLE))).controllerProvider.get();
    }

    /**
     * Scans the payment method components in order and returns the first one that is both selected
     * and a NewNetBankingOption. It returns null when the data, the checkout information, the
     * credentials component or its list is missing, or when the selected option is of another
     * kind.
     */
    private NewNetBankingOption getSelectedNetBankingOption() {
        SimpleCheckoutData simpleCheckoutData = this.checkoutData;
        if (simpleCheckoutData != null) {
            CheckoutParams params = simpleCheckoutData.checkoutParams;
            if (params.getCheckoutCommonParams().getCheckoutInformation() != null && params.getCheckoutCommonParams().getCheckoutInformation().paymentCredentialsComponent != null && params.getCheckoutCommonParams().getCheckoutInformation().paymentCredentialsComponent.paymentMethodComponents != null) {
                Iterator it = params.getCheckoutCommonParams().getCheckoutInformation().paymentCredentialsComponent.paymentMethodComponents.iterator();
                while (it.hasNext()) {
                    PaymentMethodComponentData next = (PaymentMethodComponentData) it.next();
                    if (next.isSelected) {
                        PaymentOption paymentOption = next.paymentOption;
                        if (paymentOption instanceof NewNetBankingOption) {
                            return (NewNetBankingOption) paymentOption;
                        }
                    }
                }
            }
        }
        return null;
    }

    // Creates the row fragments for the configured screen components and attaches each one in its own container.
    private void addRowFragments() {
        // Same container id that onCreateView uses to recreate the saved row containers. Rows are
        // inserted into this layout.
        LinearLayout rowsLayout = (LinearLayout) findViewById(2131368773);
        CheckoutStateManagerProvider provider = this.stateManagerProvider;
        CheckoutStyle checkoutStyle = this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle();
        // Same style lookup with a SIMPLE fallback as getController, but here it yields the
        // factory whose feature config, injector, picker state and logger the switch below
        // consults.
        CheckoutRowFragmentFactory rowFactory = (CheckoutRowFragmentFactory) ((CheckoutStyleComponents) (provider.componentsByStyle.containsKey(checkoutStyle) ? provider.componentsByStyle.get(checkoutStyle) : provider.componentsByStyle.get(CheckoutStyle.SIMPLE))).rowFragmentFactoryProvider.get();
        SimpleCheckoutData simpleCheckoutData = this.checkoutData;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        CheckoutInformation information = simpleCheckoutData.checkoutParams.getCheckoutCommonParams().getCheckoutInformation();
        Preconditions.checkNotNull(information);
        Iterator it = information.screenComponents.iterator();
        // Position in customExtensionComponents. It advances only when a CUSTOM_EXTENSION
        // component was matched to an extension entry, so the Nth such component pairs with the
        // Nth extension. Extra CUSTOM_EXTENSION components beyond the list size get a null type
        // and are skipped.
        int extensionIndex = 0;
        while (it.hasNext()) {
            GraphQLPaymentCheckoutScreenComponentType componentType = (GraphQLPaymentCheckoutScreenComponentType) it.next();
            ImmutableList extensions;
            GraphQLPaymentCheckoutScreenCustomExtensionType extensionType;
            if (GraphQLPaymentCheckoutScreenComponentType.CUSTOM_EXTENSION.equals(componentType)
                    && (extensions = information.customExtensionComponents) != null && extensions.size() > extensionIndex) {
                extensionType = ((CustomExtensionScreenComponent) extensions.get(extensionIndex)).extensionType;
            } else {
                extensionType = null;
            }
            if (extensionType != null) {
                extensionIndex++;
            }
            CheckoutParams params = simpleCheckoutData.checkoutParams;
            CheckoutStyle style = params.getCheckoutCommonParams().getCheckoutStyle();
            PaymentItemType itemType = params.getCheckoutCommonParams().getPaymentItemType();
            PaymentsLoggingSessionData sessionData = simpleCheckoutData.getCheckoutAnalyticsParams().loggingSessionData;
            Fragment fragment;
            // Two labeled blocks pick the result. Leaving skipped leaves fragment null, so nothing
            // is added. break created keeps a fragment built inside a case. A plain break out of
            // the switch wraps the chosen rowType in a generic CheckoutRowFragment.
            created: {
                skipped: {
                    CheckoutRowType rowType;
                    switch (componentType.ordinal()) {
                        // Component ordinals 1 and 2 only yield rows when the new layout is
                        // enabled. With it disabled, onViewCreated attaches a
                        // CheckoutHeaderFragment itself for non-Tetra checkouts instead.
                        case 1:
                            if (rowFactory.featureConfig.isNewLayoutEnabled()) {
                                rowType = CheckoutRowType.BANNER;
                                break;
                            }
                            break skipped;
                        case 2:
                            // For Tetra item types no header row is made here, even with the new
                            // layout on.
                            if (rowFactory.featureConfig.isNewLayoutEnabled() && !CheckoutFeatureConfig.isTetraCheckout(itemType)) {
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("checkout_style", style);
                                fragment = new CheckoutHeaderFragment();
                                fragment.setArguments(bundle);
                                break created;
                            }
                            break skipped;
                        case 5:
                            {
                                CheckoutRowType shippingRowType = CheckoutRowType.SHIPPING_OPTION;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("extra_checkout_row_type", shippingRowType);
                                bundle.putSerializable("payment_item_type", itemType);
                                fragment = new CheckoutPickerRowFragment();
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 8:
                            {
                                fragment = new CheckoutStyledRowFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("checkout_style", style);
                                bundle.putSerializable("payment_item_type", itemType);
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 9:
                            {
                                CheckoutRowType addressRowType = CheckoutRowType.MAILING_ADDRESS;
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("extra_checkout_row_type", addressRowType);
                                bundle.putSerializable("payment_item_type", itemType);
                                fragment = new CheckoutPickerRowFragment();
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 10:
                            {
                                fragment = new CheckoutItemRowFragment();
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("extra_checkout_style", style);
                                bundle.putSerializable("payment_item_type", itemType);
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 11:
                            {
                                // The amount form data decides between an editable amount and a
                                // fixed one. Only a non-null form whose amount is not fixed gets
                                // AmountInputFragment; a null result or a fixed amount falls to
                                // FixedAmountFragment. Both receive the full checkout params.
                                AmountFormData amountFormData = AmountFormDataFactory.create((Context) ServiceLocator.getService(0, 41298, rowFactory.injector), simpleCheckoutData);
                                if (amountFormData != null && !amountFormData.isFixedAmount) {
                                    CheckoutParams amountParams = simpleCheckoutData.checkoutParams;
                                    fragment = new AmountInputFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("checkout_params", amountParams);
                                    fragment.setArguments(bundle);
                                    break created;
                                }
                                CheckoutParams amountParams = simpleCheckoutData.checkoutParams;
                                fragment = new FixedAmountFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("checkout_params", amountParams);
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 12:
                            {
                                // For Tetra checkouts the standalone payment method row is chosen
                                // only while this factory's pickerState has not yet recorded an
                                // inline picker. Building the inline picker sets
                                // inlinePickerShown, so later calls on the same factory keep
                                // choosing the inline one. Each branch logs which variant was
                                // used.
                                if (CheckoutFeatureConfig.isTetraCheckout(itemType)) {
                                    boolean standalonePicker = CheckoutInformationUtil.shouldUseStandalonePicker(information);
                                    Boolean flagValue = true;
                                    if (standalonePicker && !rowFactory.pickerState.inlinePickerShown) {
                                        rowFactory.rowLogger.logFlag(sessionData, "payment_method_picker_standalone", flagValue);
                                        fragment = CheckoutRowFragment.newInstance(style, CheckoutRowType.PAYMENT_METHOD);
                                        break created;
                                    }
                                    rowFactory.rowLogger.logFlag(sessionData, "payment_method_picker_tetra_inline", flagValue);
                                    rowFactory.pickerState.inlinePickerShown = true;
                                    PaymentMethodPickerParamsBuilder pickerBuilder = PaymentMethodPickerParams.newBuilder(style, itemType, "inline_tetra");
                                    PaymentMethodPickerParams pickerParams = new PaymentMethodPickerParams(pickerBuilder);
                                    fragment = new PaymentMethodPickerFragment();
                                    Bundle bundle = new Bundle();
                                    bundle.putParcelable("payment_method_picker_screen_param", pickerParams);
                                    fragment.setArguments(bundle);
                                    break created;
                                }
                                // Non-Tetra checkouts always get the inline picker, and unlike the
                                // Tetra inline variant it carries the logging session and checkout
                                // information in its params.
                                PaymentMethodPickerParamsBuilder pickerBuilder = PaymentMethodPickerParams.newBuilder(style, itemType, "inline");
                                pickerBuilder.loggingSessionData = sessionData;
                                pickerBuilder.checkoutInformation = information;
                                PaymentMethodPickerParams pickerParams = new PaymentMethodPickerParams(pickerBuilder);
                                fragment = new PaymentMethodPickerFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("payment_method_picker_screen_param", pickerParams);
                                fragment.setArguments(bundle);
                                break created;
                            }
                        case 13:
                            rowType = CheckoutRowType.COUPON_CODE;
                            break;
                        case 14:
                            rowType = CheckoutRowType.DEBUG_INFO;
                            break;
                        case 15:
                            rowType = CheckoutRowType.EMAIL_OPT_IN;
                            break;
                        case 16:
                            rowType = CheckoutRowType.FREE_TRIAL;
                            break;
                        case 21:
                            // Only a matched custom extension whose type has ordinal 8 becomes a
                            // CustomExtensionFragment. Any other extension type, or no match, is
                            // skipped.
                            if (extensionType != null && extensionType.ordinal() == 8) {
                                fragment = new CustomExtensionFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelable("checkout_params", params);
                                fragment.setArguments(bundle);
                                break created;
                            }
                            break skipped;
                        default:
                            break skipped;
                    }
                    // Reached by the plain breaks above, for the banner and the four simple row
                    // types.
                    fragment = CheckoutRowFragment.newInstance(style, rowType);
                    break created;
                }
                fragment = null;
            }
            if (fragment != null) {
                builder.add(fragment);
            }
        }
        // The position counts only built fragments, not screen components, so skipped components
        // do not leave gaps in the container order.
        Iterator rowIterator = builder.build().iterator();
        int position = 0;
        while (rowIterator.hasNext()) {
            CheckoutChildFragment childFragment = (CheckoutChildFragment) rowIterator.next();
            // This method runs again on every checkout data change. The tag lookup stops a second
            // copy of a row from being attached; the newly built duplicate fragment is simply
            // dropped.
            if (getChildFragmentManager().findFragmentByTag(childFragment.getFragmentTag()) == null) {
                int index;
                // Clamps the insertion point to the current child count so addView never gets an
                // index past the end. For example, with 2 containers present and position 4, the
                // container goes at index 2; with 5 present, it goes at 4.
                if (rowsLayout.getChildCount() >= position) {
                    index = position;
                } else {
                    index = rowsLayout.getChildCount();
                }
                LinearLayout rowContainer = new LinearLayout(getContext());
                int viewId = View.generateViewId();
                rowContainer.setId(viewId);
                // The id is inserted at the same index as the container, keeping layoutIds aligned
                // with the view order that onCreateView rebuilds.
                this.layoutIds.add(index, Integer.valueOf(viewId));
                this.childFragmentStates.put(childFragment.getFragmentTag(), childFragment.isEnabled());
                Fragment fragment = (Fragment) childFragment;
                FragmentTransaction addTransaction = getChildFragmentManager().beginTransaction();
                addTransaction.add(rowContainer.getId(), fragment, childFragment.getFragmentTag());
                addTransaction.commit();
                // The add transaction is only committed, not run, so the container can still be
                // inserted here first. executePendingTransactions then runs the add and show
                // together, once the target container id exists in the hierarchy, and finishes
                // them before the next row is handled.
                rowsLayout.addView(rowContainer, index);
                FragmentTransaction showTransaction = getChildFragmentManager().beginTransaction();
                showTransaction.show(fragment);
                showTransaction.commit();
                getChildFragmentManager().executePendingTransactions();
            }
            position++;
        }
    }

    /**
     * Makes a newly chosen payment method the selected entry in the checkout information's
     * component list. If a component with the same id is already listed, nothing changes,
     * including which one is selected. The checkout data, its checkout information and the
     * credentials component must be non-null, or Preconditions throws.
     */
    public static void selectPaymentMethod(CheckoutFragment checkoutFragment, PaymentMethod paymentMethod) {
        Preconditions.checkNotNull(checkoutFragment.checkoutData);
        Preconditions.checkNotNull(checkoutFragment.checkoutData.checkoutParams.getCheckoutCommonParams().getCheckoutInformation());
        PaymentCredentialsScreenComponent paymentCredentialsScreenComponent = checkoutFragment.checkoutData.checkoutParams.getCheckoutCommonParams().getCheckoutInformation().paymentCredentialsComponent;
        Preconditions.checkNotNull(paymentCredentialsScreenComponent);
        ImmutableCollection components = paymentCredentialsScreenComponent.paymentMethodComponents;
        ArrayList arrayList = new ArrayList<>();
        Iterator it = components.iterator();
        while (it.hasNext()) {
            arrayList.add(((PaymentMethodComponentData) it.next()).paymentOption);
        }
        ImmutableCollection paymentOptions = ImmutableList.copyOf(arrayList);
        String id = paymentMethod.getId();
        Iterator optionIterator = paymentOptions.iterator();
        PaymentOption paymentOption;
        // Linear search by id. paymentOption ends as the first option whose id equals the method's
        // id, or null once the list is exhausted; an empty list gives null at once.
        do {
            if (!optionIterator.hasNext()) {
                paymentOption = null;
                break;
            }
            paymentOption = (PaymentOption) optionIterator.next();
        } while (!paymentOption.getId().equals(id));
        // The method is already listed, so there is nothing to add.
        if (paymentOption != null) {
            return;
        }
        // The new method goes first and is the only selected entry. For example, [A selected, B]
        // with new C becomes [C selected, A unselected, B unselected].
        ArrayList updatedComponents = new ArrayList<>();
        PaymentMethodComponentDataBuilder paymentMethodComponentDataBuilder = new PaymentMethodComponentDataBuilder();
        paymentMethodComponentDataBuilder.paymentOption = paymentMethod;
        ModelUtils.checkNotNull(paymentMethod, "paymentOption");
        paymentMethodComponentDataBuilder.isSelected = true;
        updatedComponents.add(new PaymentMethodComponentData(paymentMethodComponentDataBuilder));
        Iterator componentIterator = components.iterator();
        while (componentIterator.hasNext()) {
            PaymentMethodComponentData next = (PaymentMethodComponentData) componentIterator.next();
            PaymentMethodComponentDataBuilder unselectedBuilder = new PaymentMethodComponentDataBuilder(next);
            unselectedBuilder.isSelected = false;
            updatedComponents.add(new PaymentMethodComponentData(unselectedBuilder));
        }
        CheckoutStateUpdater stateUpdater = getStateUpdater(checkoutFragment);
        SimpleCheckoutData simpleCheckoutData = checkoutFragment.checkoutData;
        ImmutableList componentList = ImmutableList.copyOf(updatedComponents);
        CheckoutCommonParamsCore core = simpleCheckoutData.checkoutParams.getCheckoutCommonParams().commonParamsCore;
        CheckoutInformation information = core.getCheckoutInformation();
        Preconditions.checkNotNull(information);
        PaymentCredentialsScreenComponent credentialsComponent = information.paymentCredentialsComponent;
        Preconditions.checkNotNull(credentialsComponent);
        // The params are immutable, so each level from the credentials component up to the common
        // params core is copied through its builder with one field replaced. The result is handed
        // to the state updater, which produces the next checkout data.
        CheckoutCommonParamsCoreBuilder checkoutCommonParamsCoreBuilder = new CheckoutCommonParamsCoreBuilder(core);
        CheckoutInformationBuilder checkoutInformationBuilder = new CheckoutInformationBuilder(information);
        PaymentCredentialsScreenComponentBuilder paymentCredentialsScreenComponentBuilder = new PaymentCredentialsScreenComponentBuilder(credentialsComponent);
        paymentCredentialsScreenComponentBuilder.paymentMethodComponents = componentList;
        ModelUtils.checkNotNull(componentList, "paymentMethodComponentList");
        checkoutInformationBuilder.paymentCredentialsComponent = new PaymentCredentialsScreenComponent(paymentCredentialsScreenComponentBuilder);
        checkoutCommonParamsCoreBuilder.checkoutInformation = new CheckoutInformation(checkoutInformationBuilder);
        CheckoutCommonParamsCore newCore = new CheckoutCommonParamsCore(checkoutCommonParamsCoreBuilder);
        CheckoutStateUpdater.updateCheckoutParams(stateUpdater, simpleCheckoutData, simpleCheckoutData.checkoutParams.getCheckoutCommonParams().withCommonParamsCore(newCore));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Tetra item types get a separate layout. Both variants must contain the ids looked up
        // later in onViewCreated, because missing views there fail the null checks.
        int layoutId = CheckoutFeatureConfig.isTetraCheckout(this.checkoutParams.getCheckoutCommonParams().getPaymentItemType()) ? 2132346999 : 2131558411;
        View root = layoutInflater.cloneInContext(this.themedContext).inflate(layoutId, viewGroup, false);
        // Applies the decorator animation and full-screen modal setting from the checkout params
        // to the root before it is attached.
        DecoratorViewUtil.applyDecoration(root, this.checkoutParams.getCheckoutCommonParams().getPaymentsDecoratorParams().paymentsDecoratorAnimation, this.checkoutParams.getCheckoutCommonParams().getPaymentsDecoratorParams().isFullScreenModal);
        this.keyboardLayoutListener = new ComposerKeyboardLayoutListener(root);
        // On recreation, an empty container is added for each saved id in saved order. The child
        // fragment manager can then reattach restored row fragments to these ids, and the tag
        // check in addRowFragments avoids adding them twice.
        if (bundle != null) {
            Preconditions.checkNotNull(bundle);
            this.layoutIds = bundle.getIntegerArrayList("layout_id_tag_list");
            LinearLayout linearLayout = (LinearLayout) root.findViewById(2131368773);
            for (Integer layoutIdTag : this.layoutIds) {
                int intValue = layoutIdTag;
                LinearLayout rowContainer = new LinearLayout(getContext());
                rowContainer.setId(intValue);
                linearLayout.addView(rowContainer);
            }
        }
        return root;
    }

    @Override
    public final void onDestroy() {
        this.asyncCoordinator.cancelAll();
        PaymentLoadingDialog paymentLoadingDialog = this.loadingDialog;
        if (paymentLoadingDialog != null && paymentLoadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        this.loadingDialog = null;
        // Sends the caller-supplied broadcast, if one was configured, so the starter of the
        // checkout learns the screen went away.
        if (this.checkoutData.checkoutParams.getCheckoutCommonParams().getDismissBroadcastIntent() != null) {
            getContext().sendBroadcast(this.checkoutData.checkoutParams.getCheckoutCommonParams().getDismissBroadcastIntent());
        }
        // Releases the sender for the current type and style, the same one onViewCreated wired to
        // the controller.
        getSender().release();
        super.onDestroy();
    }

    @Override
    public final void onDestroyView() {
        this.keyboardLayoutListener.removeListener(this.feedbackStateListener);
        super.onDestroyView();
        getCheckoutDataObservable().unregister(this);
        this.footerView = null;
        this.netBankingTextView = null;
        this.bottomContainer = null;
        this.termsViewStub = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        bundle.putParcelable("checkout_data", this.checkoutData);
        bundle.putIntegerArrayList("layout_id_tag_list", this.layoutIds);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.bottomContainer = (LinearLayout) view.findViewById(2131364774);
        this.keyboardLayoutListener.addListener(this.feedbackStateListener);
        getCheckoutDataObservable().register(this);
        // Preconditions fails at once if the observable holds no data yet, since every step below
        // reads it.
        Preconditions.checkNotNull(this.checkoutData = getCheckoutDataObservable().checkoutData);
        // With the new layout disabled and a non-Tetra item type, the header is a fixed child in
        // its own container instead of a row. Its tag is recorded so it also receives data updates
        // and validation prompts.
        if (!this.featureConfig.isNewLayoutEnabled() && !CheckoutFeatureConfig.isTetraCheckout(this.checkoutData.checkoutParams.getCheckoutCommonParams().getPaymentItemType())) {
            Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("checkout_header_fragment_tag");
            if (findFragmentByTag == null) {
                CheckoutStyle style = this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle();
                Bundle headerArgs = new Bundle();
                headerArgs.putSerializable("checkout_style", style);
                CheckoutHeaderFragment checkoutHeaderFragment = new CheckoutHeaderFragment();
                findFragmentByTag = checkoutHeaderFragment;
                findFragmentByTag.setArguments(headerArgs);
                FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
                beginTransaction.add(2131365178, findFragmentByTag, "checkout_header_fragment_tag");
                beginTransaction.commit();
                this.childFragmentStates.put("checkout_header_fragment_tag", checkoutHeaderFragment.isEnabled());
            }
            FragmentTransaction showTransaction = getChildFragmentManager().beginTransaction();
            showTransaction.show(findFragmentByTag);
            showTransaction.commit();
        }
        // Builds the rows after the header so header and rows share the same child fragment
        // manager state.
        addRowFragments();
        ViewTreeObserver viewTreeObserver = getView().getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(new CheckoutLayoutListener(this));
        }
        Preconditions.checkNotNull(this.checkoutData);
        boolean isTetra = CheckoutFeatureConfig.isTetraCheckout(this.checkoutData.checkoutParams.getCheckoutCommonParams().getPaymentItemType());
        // A nested, non-Tetra checkout hides its own title bar. Standalone or Tetra screens show
        // and decorate it with the configured decorator params and title bar style.
        if (getParentFragment() != null && !isTetra) {
            findViewById(R.id.payments_titlebar).setVisibility(View.GONE);
        } else {
            findViewById(R.id.payments_titlebar).setVisibility(View.VISIBLE);
            PaymentsDecoratorController paymentsDecoratorController = this.decoratorController;
            ViewGroup viewGroup = (ViewGroup) getView();
            CheckoutParams checkoutParams = this.checkoutParams;
            PaymentsTitleBar titleBar = (PaymentsTitleBar) findViewById(R.id.payments_titlebar);
            paymentsDecoratorController.decorate(viewGroup, checkoutParams.getCheckoutCommonParams().getPaymentsDecoratorParams(), checkoutParams.getCheckoutCommonParams().getTitleBarStyle(), titleBar, null);
        }
        // Results of activities started through paymentsAdapter come back to the style's result
        // handler, and its outcomes reach this fragment through a CheckoutResultListener.
        this.stateManagerProvider.getResultHandler(this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).registerActivityLauncher(this.paymentsAdapter);
        this.stateManagerProvider.getResultHandler(this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).setResultListener(new CheckoutResultListener(this));
        // getController is called again for each step. The launcher, data and state updater are
        // set on the controller before the state listener, because the check below requires data
        // to be present first.
        getController(this).activityLauncher = this.paymentsAdapter;
        AuthFlowController dataController = getController(this);
        SimpleCheckoutData controllerData = dataController.checkoutData = this.checkoutData;
        dataController.stateUpdater = dataController.stateManagerProvider.getStateUpdater(controllerData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle());
        AuthFlowController listenerController = getController(this);
        CheckoutStateListener stateListener = new CheckoutStateListener(this);
        SimpleCheckoutData listenerData = listenerController.checkoutData;
        Preconditions.checkNotNull(listenerData,
                "setCheckoutData(CheckoutData) should be called before a call to this function.");
        listenerController.stateListener = stateListener;
        CheckoutStateManagerProvider provider = listenerController.stateManagerProvider;
        CheckoutParams listenerParams = listenerData.checkoutParams;
        // The sender is attached to the same launcher and to the controller's sender listener, so
        // payment calls it makes report back through the controller.
        CheckoutSender sender = provider.getSender(listenerParams.getCheckoutCommonParams().getPaymentItemType(), listenerParams.getCheckoutCommonParams().getCheckoutStyle());
        sender.attachActivityLauncher(listenerController.activityLauncher);
        sender.setSenderListener(listenerController.senderListener);
        AuthFlowController startController = getController(this);
        SimpleCheckoutData currentData = this.checkoutData;
        currentData.getCheckoutAnalyticsParams();
        currentData.checkoutParams.getCheckoutCommonParams();
        SimpleCheckoutData startData = startController.checkoutData;
        // A fresh screen has no pending payment result, verification or authentication. Such a
        // screen resolves the auth state immediately: it uses authenticationEnabled when auth is
        // required and the flag is set, and false otherwise. Any pending step resumes the state
        // machine with proceed instead.
        if (startData.pendingPaymentResult == null && startData.pendingVerification == null && startData.pendingAuthentication == null) {
            if (startData.authRequired) {
                Boolean authenticationEnabled = startData.authenticationEnabled;
                if (authenticationEnabled != null) {
                    AuthFlowController.onAuthStateResolved(startController, authenticationEnabled);
                } else {
                    AuthFlowController.onAuthStateResolved(startController, false);
                }
            } else {
                AuthFlowController.onAuthStateResolved(startController, false);
            }
        } else {
            startController.proceed();
        }
        Preconditions.checkNotNull(this.checkoutData);
        // Tetra checkouts host an entity fragment in a fixed container, added once per tag and
        // tracked like the rows.
        if (CheckoutFeatureConfig.isTetraCheckout(this.checkoutData.checkoutParams.getCheckoutCommonParams().getPaymentItemType()) && getChildFragmentManager().findFragmentByTag("tetra_checkout_entity_fragment_tag") == null) {
            CheckoutStyle style = this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle();
            Bundle entityArgs = new Bundle();
            entityArgs.putSerializable("checkout_style", style);
            CheckoutEntityFragment checkoutEntityFragment = new CheckoutEntityFragment();
            ((Fragment) checkoutEntityFragment).setArguments(entityArgs);
            FragmentTransaction entityTransaction = getChildFragmentManager().beginTransaction();
            entityTransaction.add(2131363914, checkoutEntityFragment, "tetra_checkout_entity_fragment_tag");
            entityTransaction.commit();
            this.childFragmentStates.put("tetra_checkout_entity_fragment_tag", checkoutEntityFragment.isEnabled());
        }
        (this.footerView = (CheckoutFooterView) findViewById(2131361920)).setVisibility(View.VISIBLE);
        SimpleCheckoutData footerData = this.checkoutData;
        if (footerData != null && CheckoutFeatureConfig.isTetraCheckout(footerData.checkoutParams.getCheckoutCommonParams().getPaymentItemType())) {
            // Tetra uses a material-styled footer controller; both variants take the same view and
            // text case setting.
            this.footerButtonController = new PaymentFooterMaterialButtonController(this.footerView, this.featureConfig.keepsButtonTextCase());
        } else {
            this.footerButtonController = new PaymentFooterButtonController(this.footerView, this.featureConfig.keepsButtonTextCase());
        }
        this.footerButtonController.activityLauncher = this.paymentsAdapter;
        SimpleCheckoutData netBankingData = this.checkoutData;
        int nmorCommerce;
        // nmorCommerce is 1 only when data exists and the item type is NMOR_PAGES_COMMERCE;
        // otherwise it is 0.
        if (netBankingData != null) {
            PaymentItemType itemType = netBankingData.checkoutParams.getCheckoutCommonParams().getPaymentItemType();
            PaymentItemType nmorType = PaymentItemType.NMOR_PAGES_COMMERCE;
            nmorCommerce = 1;
            if (itemType != nmorType) {
                nmorCommerce = 0;
            }
        } else {
            nmorCommerce = 0;
        }
        // The net banking note needs both the commerce type and the gatekeeper. It becomes visible
        // only when a net banking option is currently selected, showing its display name in a
        // formatted string.
        if (nmorCommerce != 0 && ((GatekeeperStore3) ServiceLocator.getService(2, 9875, this.injector)).getBoolean(287049844398874L)) {
            Preconditions.checkNotNull(getView());
            Preconditions.checkNotNull(getContext());
            Preconditions.checkNotNull(this.netBankingTextView = (TextView) getView().findViewById(2131361921));
            NewNetBankingOption newNetBankingOption = getSelectedNetBankingOption();
            if (newNetBankingOption != null) {
                this.netBankingTextView.setVisibility(View.VISIBLE);
                this.netBankingTextView.setText(getContext().getString(2131887889, newNetBankingOption.displayName));
            }
        }
        Preconditions.checkNotNull(getView());
        Preconditions.checkNotNull(this.checkoutData);
        // The terms stub is inflated once with a Tetra or default layout. The holder keeps the
        // inflated view and its text view for onCheckoutDataChanged, which makes it visible later.
        ViewStub viewStub = (ViewStub) getView().findViewById(2131369868);
        this.termsViewStub = viewStub;
        if (viewStub != null) {
            PaymentSheetHolder sheetHolder = this.paymentSheetHolder;
            if (CheckoutFeatureConfig.isTetraCheckout(this.checkoutData.checkoutParams.getCheckoutCommonParams().getPaymentItemType())) {
                viewStub.setLayoutResource(2132347004);
            } else {
                viewStub.setLayoutResource(2132346993);
            }
            sheetHolder.termsTextView = (TermsTextView) (sheetHolder.termsView = viewStub.inflate()).findViewById(2131369867);
        }
        // After recreation, a sender with work to resume either continues it, ending this method
        // early, or, if the payment is already complete, closes the activity.
        if (bundle != null && getSender().shouldResume(this.checkoutData)) {
            if (!getSender().isComplete(this.checkoutData)) {
                getSender().resume(this.checkoutData);
                return;
            }
            requireActivity().finish();
        }
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof CheckoutChildFragment) {
            CheckoutChildFragment checkoutChildFragment = (CheckoutChildFragment) fragment;
            checkoutChildFragment.setActivityLauncher(this.paymentsAdapter);
            checkoutChildFragment.setRowCallback(new CheckoutChildListener(this, checkoutChildFragment));
            SimpleCheckoutData simpleCheckoutData = this.checkoutData;
            if (simpleCheckoutData != null) {
                checkoutChildFragment.setCheckoutData(simpleCheckoutData);
            }
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ServiceLocator locator = ServiceLocator.get(this.themedContext = ThemeContextUtil.createThemedContext(getContext(), 2130970421, 2132542292));
        this.injector = new ScopedProvider(3, locator);
        this.bindingHelper = new CheckoutBindingHelper(locator);
        this.decoratorController = new PaymentsDecoratorController(locator);
        this.stateManagerProvider = CheckoutStateManagerProvider.create(locator);
        this.paymentSheetHolder = new PaymentSheetHolder(locator);
        this.analyticsLogger = ContactInfoLogger.create(locator);
        this.featureConfig = CheckoutFeatureConfig.create(locator);
        this.asyncCoordinator = AsyncCoordinator.getInstance(locator);
        this.uiHelper = new CheckoutUiHelper(locator);
        Preconditions.checkNotNull(getArguments());
        Preconditions.checkNotNull(getArguments().getParcelable("checkout_params"));
        CheckoutParams checkoutParams = (CheckoutParams) getArguments().getParcelable("checkout_params");
        this.checkoutParams = checkoutParams;
        // Logs the screen as displayed on every create. The saved-state bundle is passed along, so
        // the logger can tell a recreation from a first display.
        this.analyticsLogger.logScreenDisplayed(checkoutParams.getCheckoutCommonParams().getAnalyticsParams().loggingSessionData, checkoutParams.getCheckoutCommonParams().getPaymentItemType(), PaymentsFlowStep.CHECKOUT_SCREEN, bundle);
        ((CheckoutLogger) ServiceLocator.getService(1, 33400, this.injector)).logEvent("checkout_screen_displayed");
        // A row callback set before creation is told the fragment now exists; setRowCallback after
        // onCreate does not trigger this.
        CheckoutRowCallback checkoutRowCallback = this.rowCallback;
        if (checkoutRowCallback != null) {
            checkoutRowCallback.onFragmentCreated();
        }
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled.get();
    }

    @Override
    public final void onCheckoutDataChanged(SimpleCheckoutData simpleCheckoutData) {
        this.checkoutData = simpleCheckoutData;
        // The footer is bound only after onViewCreated has created its controller.
        if (this.footerButtonController != null) {
            CheckoutBindingHelper helper = this.bindingHelper;
            String buttonText = helper.buttonTextProvider.getButtonText(simpleCheckoutData);
            CheckoutCommonParams commonParams = simpleCheckoutData.checkoutParams.getCheckoutCommonParams();
            // readyToPay comes from the style's state updater. processing is 1 when the current
            // state is in the style's processing states, and finished is 1 for FINISHED.
            boolean readyToPay = helper.stateManagerProvider.getStateUpdater(commonParams.getCheckoutStyle()).isReadyToPay(simpleCheckoutData);
            ImmutableCollection processingStates = helper.stateManagerProvider.getStateConfig(simpleCheckoutData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).getProcessingStates(simpleCheckoutData);
            CheckoutState currentState = simpleCheckoutData.state;
            Iterator it = processingStates.iterator();
            int processing;
            while (true) {
                if (!it.hasNext()) {
                    processing = 0;
                    break;
                }
                if (currentState == (CheckoutState) it.next()) {
                    processing = 1;
                    break;
                }
            }
            CheckoutState state = simpleCheckoutData.state;
            CheckoutState finishedState = CheckoutState.FINISHED;
            int finished = 0;
            if (state == finishedState) {
                finished = 1;
            }
            Integer footerState;
            // Without a progress dialog, ready gives VALUE_1, not ready but processing gives
            // VALUE_12, not ready and finished gives VALUE_23, and anything else VALUE_0. With a
            // progress dialog the state is VALUE_0 only when none of the three flags hold, so
            // processing shows as VALUE_1. For example, readyToPay false and processing 1 gives
            // VALUE_12 in the first mode and VALUE_1 in the second.
            if (!commonParams.shouldShowProgressDialog()) {
                footerState = IntEnumValues.VALUE_0;
                if (!readyToPay) {
                    if (processing != 0) {
                        footerState = IntEnumValues.VALUE_12;
                    } else if (finished != 0) {
                        footerState = IntEnumValues.VALUE_23;
                    }
                } else {
                    footerState = IntEnumValues.VALUE_1;
                }
            } else if (!readyToPay && processing == 0 && finished == 0) {
                footerState = IntEnumValues.VALUE_0;
            } else {
                footerState = IntEnumValues.VALUE_1;
            }
            // Unless the config keeps the button's text case, the label is upper-cased through the
            // all-caps transformation.
            boolean keepTextCase = helper.featureConfig.keepsButtonTextCase();
            String priceText = null;
            if (!keepTextCase) {
                buttonText = helper.allCapsTransformation.getTransformation(buttonText, null).toString();
            }
            CheckoutFeatureConfig config = helper.featureConfig;
            PaymentItemType itemType = commonParams.getPaymentItemType();
            // Item types listed in the mobile config string leave priceText null, so the button
            // shows no price.
            if (!StringListParser.parse(((MobileConfigReader) config.mobileConfig).getString(846413502152945L)).contains(itemType.mValue)) {
                CheckoutParams dataParams = simpleCheckoutData.checkoutParams;
                CurrencyAmount amount;
                // In the checkout information flow without a price selector, the server-formatted
                // price must exist, or Preconditions throws. With a price selector, the computed
                // total is shown only when it is non-null and non-zero.
                if (dataParams.getCheckoutCommonParams().isCheckoutInformationFlow()) {
                    if (!dataParams.getCheckoutCommonParams().getCheckoutInformation().screenComponents.contains(GraphQLPaymentCheckoutScreenComponentType.PRICE_SELECTOR)) {
                        Preconditions.checkNotNull(simpleCheckoutData.checkoutParams.getCheckoutCommonParams().getCheckoutInformation().priceComponent);
                        priceText = simpleCheckoutData.checkoutParams.getCheckoutCommonParams().getCheckoutInformation().priceComponent.priceInfo.formattedPrice;
                        Preconditions.checkNotNull(priceText);
                    } else {
                        amount = CheckoutPriceUtil.getTotalAmount(simpleCheckoutData);
                        if (amount != null && !amount.isZero()) {
                            priceText = helper.currencyFormatter.format(amount);
                        }
                    }
                } else if (CheckoutPriceUtil.isFree(simpleCheckoutData)) {
                    CurrencyAmount totalAmount;
                    priceText = helper.currencyFormatter.format(new CurrencyAmount((totalAmount = CheckoutPriceUtil.getTotalAmount(simpleCheckoutData)) == null ? "USD" : totalAmount.currency,
                            BigDecimal.ZERO));
                } else {
                    amount = CheckoutPriceUtil.getTotalAmount(simpleCheckoutData);
                    if (amount == null || amount.isZero()) {
                        priceText = helper.resources.getString(2131887904);
                    } else {
                        priceText = helper.currencyFormatter.format(amount);
                    }
                }
            }
            FooterButtonState buttonState = new FooterButtonState(footerState, buttonText, priceText, true);
            // Back press is disabled in the hosting activity while the payment is processing.
            if (buttonState.state == IntEnumValues.VALUE_12) {
                if (getActivity() instanceof FbPaymentsFragmentActivity) {
                    ((FbPaymentsFragmentActivity) getActivity()).allowBackPress = false;
                }
            } else if (getActivity() instanceof FbPaymentsFragmentActivity) {
                ((FbPaymentsFragmentActivity) getActivity()).allowBackPress = true;
            }
            // The button state is built with the computed state, text and price, and the last
            // constructor argument is true.
            this.footerButtonController.bind(buttonState);
        }
        Preconditions.checkNotNull(getView());
        Preconditions.checkNotNull(getContext());
        Preconditions.checkNotNull(this.checkoutData);
        // The note was set up in onViewCreated; here it follows the selection, shown with the
        // selected option's name or hidden when none is a net banking option.
        if (this.netBankingTextView != null) {
            NewNetBankingOption newNetBankingOption = getSelectedNetBankingOption();
            if (newNetBankingOption != null) {
                this.netBankingTextView.setVisibility(View.VISIBLE);
                this.netBankingTextView.setText(getContext().getString(2131887889, newNetBankingOption.displayName));
            } else {
                this.netBankingTextView.setVisibility(View.GONE);
            }
        }
        SimpleCheckoutData termsData = this.checkoutData;
        if (termsData != null) {
            CheckoutTermsAndPolicies policies = termsData.termsAndPolicies;
            // Terms are bound once: only when policies and the stub exist, the checkout is ready
            // to pay, and the terms view is still GONE. After it is made visible, this block is
            // skipped on later changes.
            if (policies != null && this.termsViewStub != null) {
                PaymentSheetHolder sheetHolder = this.paymentSheetHolder;
                Preconditions.checkNotNull(policies);
                if (sheetHolder.stateManagerProvider.getStateUpdater(termsData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).isReadyToPay(termsData) && sheetHolder.termsView.getVisibility() == View.GONE) {
                    if (CheckoutFeatureConfig.isTetraCheckout(termsData.checkoutParams.getCheckoutCommonParams().getPaymentItemType())) {
                        // Tetra renders the terms as a compact Litho component, parented under the
                        // context's scope component when one exists. Incremental mount, visibility
                        // processing and async layout are turned off, so the tree is laid out
                        // synchronously when set on the view.
                        TetraTermsView tetraTermsView = (TetraTermsView) sheetHolder.termsView;
                        ComponentContext renderContext = tetraTermsView.componentContext;
                        TermsAndPoliciesComponent component = new TermsAndPoliciesComponent(renderContext.androidContext);
                        Component scopeComponent = renderContext.scopeComponent;
                        if (scopeComponent != null) {
                            ((Component) component).parentGlobalKey = scopeComponent.globalKey;
                        }
                        component.termsAndPolicies = policies;
                        component.compact = true;
                        ComponentTreeBuilder treeBuilder = ComponentTree.A04(tetraTermsView.componentContext, component);
                        treeBuilder.incrementalMount = false;
                        treeBuilder.visibilityProcessing = false;
                        treeBuilder.asyncLayout = false;
                        ComponentTree tree = treeBuilder.build();
                        tetraTermsView.lithoView.setComponentTree(tree);
                    } else {
                        // The non-Tetra path prepares the terms dialog, binds the terms model to
                        // the text view if present and makes the view clickable. If the model
                        // throws TreeModelException, the click listener is not set, but the view
                        // is still made visible below.
                        sheetHolder.termsDialog = new PaymentDialogHolder(sheetHolder.termsView.getContext(), policies);
                        try {
                            GSTModelShape1S0000000 termsModel = policies.termsModel;
                            Preconditions.checkNotNull(termsModel);
                            TermsTextView termsTextView = sheetHolder.termsTextView;
                            if (termsTextView != null) {
                                termsTextView.bindTerms(termsModel);
                            }
                            sheetHolder.termsView.setOnClickListener(new TermsClickListener(sheetHolder));
                        } catch (TreeModelException e) {}
                    }
                    sheetHolder.termsView.setVisibility(View.VISIBLE);
                }
            }
        }
        // Rows are rebuilt on every change so components added to the configuration appear;
        // existing tags are not re-added.
        addRowFragments();
        // Pushes the new data to each tracked child that the fragment manager still knows by tag.
        for (String tag : (Set<String>) this.childFragmentStates.keySet()) {
            if (getChildFragmentManager().findFragmentByTag(tag) != null) {
                ((CheckoutChildFragment) getChildFragmentManager().findFragmentByTag(tag)).setCheckoutData(this.checkoutData);
            }
        }
        // State ordinal 1 asks only the children whose form state is INVALID to show errors. A tag
        // missing from formStates counts as valid, and formStates itself must be non-null. Ordinal
        // 2 asks every tracked child.
        switch (this.checkoutData.state.ordinal()) {
            case 1:
                for (String tag : (Set<String>) this.childFragmentStates.keySet()) {
                    SimpleCheckoutData formData = this.checkoutData;
                    Preconditions.checkNotNull(formData.formStates);
                    Object formState = formData.formStates.get(tag);
                    FormState invalidState = FormState.INVALID;
                    int valid = 0;
                    if (formState != invalidState) {
                        valid = 1;
                    }
                    if (valid == 0 && getChildFragmentManager().findFragmentByTag(tag) != null) {
                        ((CheckoutChildFragment) getChildFragmentManager().findFragmentByTag(tag)).showValidationErrors();
                    }
                }
                break;
            case 2:
                showValidationErrors();
                break;
            default:
                break;
        }
        // The controller gets the new data and a matching state updater before the switch below
        // reads its checkout data.
        AuthFlowController dataController = getController(this);
        SimpleCheckoutData controllerData = dataController.checkoutData = this.checkoutData;
        dataController.stateUpdater = dataController.stateManagerProvider.getStateUpdater(controllerData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle());
        // Advance the checkout state machine for the current state.
        AuthFlowController stateController = getController(this);
        SimpleCheckoutData stateData = stateController.checkoutData;
        CheckoutState checkoutState = stateData.state;
        // Exit paths of the switch: break handled does nothing more; break proceed calls proceed
        // on the controller; leaving the switch with a plain break calls skipState.
        handled: {
            proceed: {
                switch (checkoutState.ordinal()) {
                    // The first state only moves forward when the data asks to start
                    // automatically. It then starts or reuses a performance marker, annotates it
                    // with the product and marks the start point.
                    case 0:
                        {
                            if (stateData.autoStart) {
                                CheckoutPerfLogger perfLogger = stateController.perfLogger;
                                PaymentItemType productType = stateData.checkoutParams.getCheckoutCommonParams().getPaymentItemType();
                                if (!perfLogger.performanceLogger.isMarkerOn(23265283)) {
                                    perfLogger.performanceLogger.markerStart(23265283);
                                }
                                perfLogger.performanceLogger.markerAnnotate(23265283, "product", productType.toString());
                                PerfPointBuilder pointBuilder = perfLogger.pointBuilder;
                                pointBuilder.loadState = LoadPhase.START;
                                perfLogger.performanceLogger.markerPoint(23265283, pointBuilder.build());
                                stateController.proceed();
                            }
                            break handled;
                        }
                    case 1:
                        {
                            // Any tracked form in INVALID reverts; otherwise, including an empty
                            // map, the machine proceeds. Once one INVALID tag is seen, allValid
                            // stays 0 for the rest of the scan.
                            Iterator it = stateData.formStates.keySet().iterator();
                            scanInvalid: while (true) {
                                int allValid = 1;
                                while (it.hasNext()) {
                                    String tag = (String) it.next();
                                    if (allValid != 0 && stateData.formStates.get(tag) != FormState.INVALID) {
                                        continue scanInvalid;
                                    }
                                    allValid = 0;
                                }
                                if (allValid == 0) {
                                    stateController.revert();
                                    break handled;
                                }
                                break proceed;
                            }
                        }
                    case 2:
                        break proceed;
                    case 3:
                        {
                            // Proceeds only when every form is READY_TO_PAY, an empty map
                            // included. If any form is in another state, the machine stays put and
                            // waits for a later data change.
                            Iterator it = stateData.formStates.keySet().iterator();
                            scanReady: while (true) {
                                int allReady = 1;
                                while (it.hasNext()) {
                                    String tag = (String) it.next();
                                    if (allReady != 0 && stateData.formStates.get(tag) == FormState.READY_TO_PAY) {
                                        continue scanReady;
                                    }
                                    allReady = 0;
                                }
                                if (allReady != 0) {
                                    break proceed;
                                }
                                break handled;
                            }
                        }
                    // A selected card may need verification before payment. A selected billing
                    // agreement may need consent. Any other selection, or none, skips this state.
                    case 4:
                        {
                            int hasPaymentMethod;
                            if (stateData.getSelectedPaymentMethod() != null) {
                                boolean present = stateData.getSelectedPaymentMethod().isPresent();
                                hasPaymentMethod = 1;
                                if (!present) {
                                    hasPaymentMethod = 0;
                                }
                            } else {
                                hasPaymentMethod = 0;
                            }
                            if (hasPaymentMethod != 0) {
                                PaymentMethod paymentMethod = (PaymentMethod) stateData.getSelectedPaymentMethod().get();
                                switch (paymentMethod.getPaymentMethodType().ordinal()) {
                                    case 2:
                                        {
                                            CreditCard creditCard = (CreditCard) paymentMethod;
                                            int size = creditCard.mVerifyFields.size();
                                            boolean needsVerification = true;
                                            // A card whose only verify field is CSC needs
                                            // verification only when no CVV is cached for its id
                                            // and none is in the data. With any other non-empty
                                            // set of verify fields, verification is required; with
                                            // none, it is not.
                                            if (size == 1 && creditCard.mVerifyFields.contains(VerifyField.CSC)) {
                                                SimpleCheckoutData cardData = stateController.checkoutData;
                                                Optional optional = cardData.getSelectedPaymentMethod();
                                                String cvv;
                                                if (optional != null && optional.isPresent()) {
                                                    CvvCache cvvCache = stateController.cvvCache;
                                                    String id = ((PaymentMethod) optional.get()).getId();
                                                    if (cvvCache.cvvByPaymentMethodId.containsKey(id)) {
                                                        CvvCache cachedCvvs = stateController.cvvCache;
                                                        String cachedId = ((PaymentMethod) optional.get()).getId();
                                                        cvv = (String) cachedCvvs.cvvByPaymentMethodId.get(cachedId);
                                                    } else {
                                                        cvv = cardData.cvv;
                                                    }
                                                } else {
                                                    cvv = cardData.cvv;
                                                }
                                                if (cvv != null) {
                                                    needsVerification = false;
                                                }
                                            } else {
                                                needsVerification = CollectionUtil.isNotEmpty(creditCard.mVerifyFields);
                                            }
                                            // The card form opens with request code 106, and
                                            // onActivityResult proceeds or reverts on that code.
                                            if (needsVerification) {
                                                stateController.proceed();
                                                CardFormCommonParams cardFormParams = stateController.stateManagerProvider.getCardFormParamsFactory(stateController.checkoutData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle())
                                                        .createCardFormParams(stateController.checkoutData, creditCard);
                                                Intent intent = CardFormActivity.createIntent(stateController.context, cardFormParams);
                                                stateController.activityLauncher.launchForResult(intent, 106);
                                                break handled;
                                            }
                                            break;
                                        }
                                    case 4:
                                        {
                                            // A billing agreement that needs CIB conversion opens
                                            // the simple screen activity for consent with request
                                            // code 115; otherwise the state is skipped.
                                            PayPalBillingAgreement agreement = (PayPalBillingAgreement) paymentMethod;
                                            if (agreement.isCibConversionNeeded) {
                                                stateController.proceed();
                                                SimpleCheckoutData consentData = stateController.checkoutData;
                                                PaymentsSimpleScreenParamsBuilder screenParamsBuilder = PaymentsSimpleScreenParams.newBuilder(consentData.checkoutParams.getCheckoutCommonParams().getPaymentItemType(),
                                                        PaymentsFlowStep.PAYPAL_CONSENT, consentData.getCheckoutAnalyticsParams().loggingSessionData,
                                                        new PayPalConsentScreenExtraData(agreement, stateController.payPalConsentHelper.getConsentData(consentData)));
                                                PaymentsSimpleScreenParams screenParams = new PaymentsSimpleScreenParams(screenParamsBuilder);
                                                PaymentsComponentCallback launcher = stateController.activityLauncher;
                                                Context context = stateController.context;
                                                Preconditions.checkNotNull(context);
                                                Intent intent = new Intent(context, PaymentsSimpleScreenActivity.class);
                                                intent.putExtra("extra_screen_params", screenParams);
                                                launcher.launchForResult(intent, 115);
                                                break handled;
                                            }
                                            break;
                                        }
                                    default:
                                        break;
                                }
                            }
                            break;
                        }
                    case 5:
                    case 7:
                    case 9:
                    case 11:
                    case 14:
                    case 16:
                        break handled;
                    case 6:
                        {
                            int hasPaymentMethod;
                            if (stateData.getSelectedPaymentMethod() != null) {
                                boolean present = stateData.getSelectedPaymentMethod().isPresent();
                                hasPaymentMethod = 1;
                                if (!present) {
                                    hasPaymentMethod = 0;
                                }
                            } else {
                                hasPaymentMethod = 0;
                            }
                            if (hasPaymentMethod != 0) {
                                PaymentMethod paymentMethod = (PaymentMethod) stateData.getSelectedPaymentMethod().get();
                                // A credit card with no cached CVV shows the CVV dialog and waits.
                                // Any other method, or a card with a cached CVV, skips the state.
                                if (paymentMethod.getPaymentMethodType() == PaymentMethodType.CREDIT_CARD) {
                                    CvvCache cvvCache = stateController.cvvCache;
                                    String id = paymentMethod.getId();
                                    if (!cvvCache.cvvByPaymentMethodId.containsKey(id)) {
                                        stateController.proceed();
                                        CreditCard creditCard = (CreditCard) paymentMethod;
                                        Bundle bundle = new Bundle();
                                        bundle.putParcelable(ExtraObjectsMethodsForWeb.$const$string(724), creditCard);
                                        Fragment fragment = new CvvDialogFragment();
                                        fragment.setArguments(bundle);
                                        stateController.activityLauncher.showDialog((DialogFragment) fragment);
                                        break handled;
                                    }
                                }
                            }
                            break;
                        }
                    case 8:
                        {
                            AuthDataController authDataController = stateController.authDataController;
                            Context context = stateController.context;
                            AuthenticationParams authenticationParams = stateController.authenticationParams;
                            // The atomic flag starts authentication only once per controller.
                            // Later visits to this state neither re-register the receiver for the
                            // six auth actions nor relaunch the activity, and the state stays in
                            // place either way.
                            if (!authDataController.started.getAndSet(true)) {
                                AuthBroadcastReceiver receiver = new AuthBroadcastReceiver(authDataController);
                                ReceiverRegistrationBuilder registrationBuilder = authDataController.broadcastManager.obtainReceiverBuilder();
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_DATA_LOADING_START", receiver);
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_DATA_LOADING_FAIL", receiver);
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_DATA_LOADING_SUCCESS", receiver);
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_BEGIN", receiver);
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_CANCEL", receiver);
                                registrationBuilder.addActionReceiver("com.facebook.payments.auth.ACTION_AUTH_COMPLETE", receiver);
                                (authDataController.receiverRegistration = registrationBuilder.build()).register();
                                Intent intent = new Intent(context, AuthenticationActivity.class);
                                intent.putExtra("extra_authentication_params", authenticationParams);
                                new SecureContextHelper().startActivity(intent, context);
                            }
                            break handled;
                        }
                    case 10:
                        {
                            // With token creation enabled, the flow runs only for MANDATORY or
                            // OPTIONAL flow types. With it disabled, showTokenFlow is 1 and
                            // flowType stays NONE, so the intent is requested as non-optional.
                            GraphQLFBPaySecurityTokenCreationFlowType flowType = GraphQLFBPaySecurityTokenCreationFlowType.NONE;
                            int showTokenFlow;
                            if (stateController.securityConfig.isTokenCreationFlowEnabled()) {
                                flowType = stateController.checkoutData.securityTokenFlowType;
                                if (flowType != GraphQLFBPaySecurityTokenCreationFlowType.MANDATORY) {
                                    GraphQLFBPaySecurityTokenCreationFlowType optionalType = GraphQLFBPaySecurityTokenCreationFlowType.OPTIONAL;
                                    showTokenFlow = 0;
                                    if (flowType == optionalType) {
                                        showTokenFlow = 1;
                                    }
                                } else {
                                    showTokenFlow = 1;
                                }
                            } else {
                                showTokenFlow = 1;
                            }
                            SecurityTokenIntentFactory intentFactory = (SecurityTokenIntentFactory) ServiceLocator.getService(1, 33389, stateController.injector);
                            Context context = stateController.context;
                            SimpleCheckoutData tokenData = stateController.checkoutData;
                            Boolean authenticationEnabled = tokenData.authenticationEnabled;
                            // authenticationEnabled defaults to true when unset. The last argument
                            // tells the factory whether the flow is optional.
                            Intent intent = intentFactory.createIntent(context, authenticationEnabled != null ? authenticationEnabled.booleanValue() : true, tokenData.getCheckoutAnalyticsParams().loggingSessionData,
                                    tokenData.checkoutParams.getCheckoutCommonParams().getPaymentItemType(), flowType == GraphQLFBPaySecurityTokenCreationFlowType.OPTIONAL);
                            // A null intent from the factory, or a flow that is not to be shown,
                            // skips the state. Otherwise request code 131 brings the result back
                            // to onActivityResult.
                            if (intent != null && showTokenFlow != 0) {
                                stateController.proceed();
                                stateController.activityLauncher.launchForResult(intent, 131);
                                break handled;
                            }
                            break;
                        }
                    // The state moves on first, then the payment init call is made and its future
                    // handed to the launcher.
                    case 12:
                        {
                            stateController.proceed();
                            CheckoutStateManagerProvider senderProvider = stateController.stateManagerProvider;
                            CheckoutParams senderParams = stateController.checkoutData.checkoutParams;
                            CheckoutSender paymentSender = senderProvider.getSender(senderParams.getCheckoutCommonParams().getPaymentItemType(), senderParams.getCheckoutCommonParams().getCheckoutStyle());
                            stateController.paymentsLogger.logFlowEvent(stateController.checkoutData.getCheckoutAnalyticsParams().loggingSessionData, PaymentsFlowStep.PAYMENT, "payflows_api_init");
                            ListenableFuture future = paymentSender.initPayment(stateController.checkoutData);
                            stateController.activityLauncher.handleFuture(future, false, null);
                            break handled;
                        }
                    case 13:
                        // Moves straight to PAYMENT_INIT through the state updater instead of
                        // proceed.
                        stateController.stateUpdater.setState(stateData, CheckoutState.PAYMENT_INIT);
                        break handled;
                    case 15:
                        {
                            // Verification is sent only when an authorization token exists;
                            // without one the state is skipped. Verify modes other than 1 and 2
                            // proceed without sending anything.
                            AuthorizationData authorizationData = stateData.authorizationData;
                            if (authorizationData != null && authorizationData.token != null) {
                                stateController.proceed();
                                CheckoutStateManagerProvider senderProvider = stateController.stateManagerProvider;
                                CheckoutParams senderParams = stateController.checkoutData.checkoutParams;
                                CheckoutSender paymentSender = senderProvider.getSender(senderParams.getCheckoutCommonParams().getPaymentItemType(), senderParams.getCheckoutCommonParams().getCheckoutStyle());
                                switch (AuthFlowController.getVerifyMode(stateController.checkoutData.paymentSessionInfo)) {
                                    case 1:
                                    case 2:
                                        {
                                            ListenableFuture future = paymentSender.verifyPayment(stateController.checkoutData);
                                            stateController.activityLauncher.handleFuture(future, false, null);
                                            break;
                                        }
                                    default:
                                        break;
                                }
                                break handled;
                            }
                            break;
                        }
                    case 17:
                        AuthFlowController.complete(stateController);
                        break handled;
                    default:
                        // Any state ordinal not listed above is treated as a programming error.
                        throw new IllegalStateException("Invalid state found + " + checkoutState);
                }
                AuthFlowController.skipState(stateController);
                break handled;
            }
            stateController.proceed();
        }
        SimpleCheckoutData dialogData = this.checkoutData;
        boolean showProgress = dialogData.checkoutParams.getCheckoutCommonParams().shouldShowProgressDialog();
        CheckoutState dialogState = dialogData.state;
        int processingState;
        // processingState is 1 only for PROCESSING_VERIFY_PAYMENTS_FRAGMENT and
        // PROCESSING_PAYMENT_INIT. The dialog is shown in those states when the params ask for
        // one, reusing an existing dialog rather than stacking another.
        if (dialogState != CheckoutState.PROCESSING_VERIFY_PAYMENTS_FRAGMENT) {
            CheckoutState paymentInitState = CheckoutState.PROCESSING_PAYMENT_INIT;
            processingState = 0;
            if (dialogState == paymentInitState) {
                processingState = 1;
            }
        } else {
            processingState = 1;
        }
        if (showProgress && processingState != 0) {
            if (this.loadingDialog == null) {
                this.loadingDialog = new PaymentLoadingDialog(getContext());
            }
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
        } else {
            PaymentLoadingDialog paymentLoadingDialog = this.loadingDialog;
            if (paymentLoadingDialog != null && paymentLoadingDialog.isShowing()) {
                this.loadingDialog.dismiss();
            }
            this.loadingDialog = null;
        }
        // The analytics fields below are refreshed on every change, so the session always holds
        // the latest selected address, shipping option, payment method and profile.
        SimpleCheckoutData addressData = this.checkoutData;
        Optional mailingAddress = addressData.selectedMailingAddress;
        if (!OptionalUtil.isAbsent(mailingAddress)) {
            this.analyticsLogger.setField(addressData.getCheckoutAnalyticsParams().loggingSessionData, "mailing_address_id", ((MailingAddress) mailingAddress.get()).getId());
        }
        SimpleCheckoutData shippingData = this.checkoutData;
        Optional shippingOption = shippingData.selectedShippingOption;
        if (!OptionalUtil.isAbsent(shippingOption)) {
            this.analyticsLogger.setField(shippingData.getCheckoutAnalyticsParams().loggingSessionData, "shipping_option_id", ((ShippingOption) shippingOption.get()).getId());
        }
        SimpleCheckoutData paymentData = this.checkoutData;
        if (!OptionalUtil.isAbsent(paymentData.getSelectedPaymentMethod())) {
            this.analyticsLogger.setField(paymentData.getCheckoutAnalyticsParams().loggingSessionData, "payment_method_type", ((PaymentMethod) paymentData.getSelectedPaymentMethod().get()).getPaymentMethodType().mValue);
            ContactInfoLogger logger = this.analyticsLogger;
            SimpleCheckoutData methodData = this.checkoutData;
            logger.setField(methodData.getCheckoutAnalyticsParams().loggingSessionData, "payment_method_id", ((PaymentMethod) methodData.getSelectedPaymentMethod().get()).getId());
        }
        // Only the first selected option of each purchase info extension is logged; extensions
        // with no selection are skipped.
        Iterator extensionIterator = this.checkoutData.checkoutParams.getCheckoutCommonParams().getPurchaseInfoExtensions().iterator();
        while (extensionIterator.hasNext()) {
            CheckoutOptionsPurchaseInfoExtension extension = (CheckoutOptionsPurchaseInfoExtension) extensionIterator.next();
            if (CollectionUtil.isNotEmpty((Collection) this.checkoutData.selectedCheckoutOptions.get(extension.extensionId))) {
                ContactInfoLogger logger = this.analyticsLogger;
                SimpleCheckoutData optionsData = this.checkoutData;
                PaymentsLoggingSessionData sessionData = optionsData.getCheckoutAnalyticsParams().loggingSessionData;
                String extensionId = extension.extensionId;
                logger.setPurchaseInfo(sessionData, extensionId, ((CheckoutOption) ((ImmutableList) optionsData.selectedCheckoutOptions.get(extensionId)).get(0)).id);
            }
        }
        SimpleCheckoutData profileData = this.checkoutData;
        CheckoutParams profileParams = profileData.checkoutParams;
        if (profileParams.getCheckoutCommonParams().getOtherProfileId() != null) {
            this.analyticsLogger.setField(profileData.getCheckoutAnalyticsParams().loggingSessionData, "other_profile_id", profileParams.getCheckoutCommonParams().getOtherProfileId());
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (this.stateManagerProvider.getStateConfig(this.checkoutData.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).getProcessingStates(this.checkoutData).contains(this.checkoutData.state) && this.checkoutData.checkoutParams.getCheckoutCommonParams().shouldBlockBackPress()) {
            ((CheckoutDataHolder) ServiceLocator.getService(0, 33476, this.injector)).showExitConfirmation(requireActivity(), this.checkoutData.checkoutParams);
            return false;
        }
        PaymentsComponentAction action = new PaymentsComponentAction(IntEnumValues.VALUE_1, null);
        this.paymentsAdapter.dispatchAction(action);
        return true;
    }

    @Override
    public final void showValidationErrors() {
        for (String str : (Set<String>) this.childFragmentStates.keySet()) {
            if (getChildFragmentManager().findFragmentByTag(str) != null) {
                ((CheckoutChildFragment) getChildFragmentManager().findFragmentByTag(str)).showValidationErrors();
            }
        }
    }

    @Override
    public final void setActivityLauncher(PaymentsComponentCallback activityLauncher) {
        this.activityLauncher = activityLauncher;
    }

    @Override
    public final void setRowCallback(CheckoutRowCallback checkoutRowCallback) {
        this.rowCallback = checkoutRowCallback;
    }

    @Override
    public final void onPause() {
        super.onPause();
        PaymentSheetHolder paymentSheetHolder = this.paymentSheetHolder;
        PaymentDialogHolder paymentDialogHolder = paymentSheetHolder.termsDialog;
        if (paymentDialogHolder != null && paymentDialogHolder.isShowing()) {
            ((BottomSheetDialog) paymentSheetHolder.termsDialog).dismiss();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (getCheckoutDataObservable().checkoutData != null) {
            onCheckoutDataChanged(getCheckoutDataObservable().checkoutData);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 107:
            case 108:
            case 109:
            case 112:
            case 113:
            case 114:
            case 117:
            case 118:
            case 119:
            case 120:
            case 122:
            case 124:
            case 125:
            case 127:
            case 132:
                // These codes belong to the result handler, which receives the current checkout
                // data along with the result.
                this.stateManagerProvider.getResultHandler(this.checkoutParams.getCheckoutCommonParams().getCheckoutStyle()).handleActivityResult(this.checkoutData, requestCode, resultCode, intent);
                return;
            case 106:
            case 110:
            case 111:
            case 115:
            case 126:
            case 128:
            case 130:
            case 131:
                {
                    // In this group, every path that does not return early ends in revert at the
                    // bottom.
                    AuthFlowController controller = getController(this);
                    // Codes 106 and 115 are the card form and consent screen launched by the state
                    // machine. RESULT_OK dispatches a VALUE_23 action and proceeds; anything else
                    // reverts.
                    if (requestCode != 106 && requestCode != 115) {
                        String extraKey;
                        if (requestCode != 126) {
                            // Code 128 forwards its returned intent to an external launch under
                            // code 126. Any other result reverts.
                            if (requestCode == 128) {
                                if (resultCode == Activity.RESULT_OK && intent != null) {
                                    controller.activityLauncher.launchExternalForResult(intent, 126);
                                    return;
                                }
                            } else if (requestCode == 110) {
                                // Code 110 stores the returned CVV in a copy of the data and
                                // proceeds. A non-OK result reverts.
                                if (resultCode == Activity.RESULT_OK) {
                                    String stringExtra = intent.getStringExtra("cvv_code");
                                    CheckoutStateUpdater checkoutStateUpdater = controller.stateUpdater;
                                    SimpleCheckoutData simpleCheckoutData = controller.checkoutData;
                                    SimpleCheckoutDataBuilder dataBuilder = new SimpleCheckoutDataBuilder();
                                    dataBuilder.copyFrom(simpleCheckoutData);
                                    dataBuilder.cvv = stringExtra;
                                    CheckoutStateUpdater.updateCheckoutData(checkoutStateUpdater, new SimpleCheckoutData(dataBuilder));
                                    controller.proceed();
                                    return;
                                }
                            } else if (requestCode != 111) {
                                // Code 130 ends the external flow timing and asks the server for
                                // the payment status. It never reverts here; the outcome is
                                // handled by StatusCheckCallback.
                                if (requestCode == 130) {
                                    controller.perfLogger.endExternalFlow();
                                    String successUri;
                                    if (resultCode == Activity.RESULT_OK) {
                                        successUri = intent.getStringExtra("success_uri");
                                    } else {
                                        successUri = null;
                                    }
                                    PaymentDependencies paymentDependencies = controller.paymentDependencies;
                                    SimpleCheckoutData simpleCheckoutData2 = controller.checkoutData;
                                    HandlerHolder handlerHolder = new HandlerHolder(controller);
                                    Preconditions.checkNotNull(simpleCheckoutData2.paymentSessionInfo);
                                    Preconditions.checkNotNull(simpleCheckoutData2.orderInfo);
                                    GraphQlCallInput providerResponse = new GQLCallInputCInputShape1S0000000(19);
                                    // Provider fields are filled only when a success URI came
                                    // back; a missing or non-numeric error code query parameter is
                                    // sent as 0.
                                    if (successUri != null) {
                                        Uri parse = Uri.parse(successUri);
                                        providerResponse.setString("payment_provider_completed",
                                                parse.getQueryParameter("payment_provider_completed"));
                                        providerResponse.setString("payment_provider_pending",
                                                parse.getQueryParameter("payment_provider_pending"));
                                        providerResponse.setString("payment_provider_error",
                                                parse.getQueryParameter("payment_provider_error"));
                                        String queryParameter = parse.getQueryParameter("payment_provider_ec");
                                        int errorCode = 0;
                                        try {
                                            errorCode = Integer.parseInt(queryParameter);
                                        } catch (NumberFormatException e) {}
                                        providerResponse.setInt("payment_provider_ec", errorCode);
                                        providerResponse.setString("payment_provider_msg", parse.getQueryParameter("payment_provider_msg"));
                                    }
                                    // The status check input carries the order id, the item type
                                    // value and the nested provider response.
                                    GQLCallInputCInputShape1S0000000 mutationInput = new GQLCallInputCInputShape1S0000000(82);
                                    mutationInput.setFieldValue(simpleCheckoutData2.orderInfo.order.id, 159);
                                    mutationInput.setFieldValue(simpleCheckoutData2.checkoutParams.getCheckoutCommonParams().getPaymentItemType().mValue, 160);
                                    ((GraphQlCallInput) mutationInput).setNestedInput("provider_response", providerResponse);
                                    PaymentStatusCheckMutation mutation = new PaymentStatusCheckMutation();
                                    ((GraphQLMutationBase) mutation).setParam("input", mutationInput);
                                    MutationRequest request = GraphQLRequestBuilder.create(mutation);
                                    ListenableFuture future = GraphQlExecutor.toResultFuture(paymentDependencies.graphQlClient.mutate(request));
                                    paymentDependencies.futuresExecutor.execute("payments_status_check", future, new StatusCheckCallback(handlerHolder));
                                    return;
                                }
                                if (requestCode != 131) {
                                    break;
                                }
                                // Code 131 is the security token flow. Success marks auth as
                                // enabled and required when the params require a token and
                                // checkout information exists. It then stores any returned nonce,
                                // as biometric or fingerprint according to the security config,
                                // and any PIN, resolves auth as false and proceeds.
                                if (resultCode == Activity.RESULT_OK) {
                                    SimpleCheckoutData simpleCheckoutData3 = controller.checkoutData;
                                    CheckoutParams checkoutParams = simpleCheckoutData3.checkoutParams;
                                    if (checkoutParams.getCheckoutCommonParams().isSecurityTokenRequired()) {
                                        CheckoutStateUpdater checkoutStateUpdater2 = controller.stateUpdater;
                                        if (checkoutParams.getCheckoutCommonParams().getCheckoutInformation() != null) {
                                            SimpleCheckoutDataBuilder dataBuilder = new SimpleCheckoutDataBuilder();
                                            dataBuilder.copyFrom(simpleCheckoutData3);
                                            dataBuilder.authenticationEnabled = true;
                                            dataBuilder.authRequired = true;
                                            CheckoutStateUpdater.updateCheckoutData(checkoutStateUpdater2, new SimpleCheckoutData(dataBuilder));
                                        }
                                    }
                                    if (intent.getExtras() != null) {
                                        if (intent.getExtras().get("user_fingerprint_nonce") != null) {
                                            String nonce = intent.getExtras().get("user_fingerprint_nonce").toString();
                                            if (controller.securityConfig.isBiometricNonce(nonce)) {
                                                controller.stateUpdater.setBiometricNonce(controller.checkoutData, nonce);
                                            } else {
                                                controller.stateUpdater.setFingerprintNonce(controller.checkoutData, nonce);
                                            }
                                        }
                                        if (intent.getExtras().get("user_entered_pin") != null) {
                                            controller.stateUpdater.setUserEnteredPin(controller.checkoutData, intent.getExtras().get("user_entered_pin").toString());
                                        }
                                    }
                                    AuthFlowController.onAuthStateResolved(controller, false);
                                    controller.proceed();
                                    return;
                                }
                                // A failure without a user_back_press flag still resolves auth as
                                // false and continues. Only an explicit back press from that flow
                                // falls through to revert.
                                if (intent != null && intent.getExtras() != null
                                        ? !intent.getExtras().getBoolean("user_back_press", false) : true) {
                                    AuthFlowController.onAuthStateResolved(controller, false);
                                    controller.proceed();
                                    return;
                                }
                            } else {
                                // Code 111 ends the external flow timing. OK records success and
                                // proceeds. Code 700 reverts and shows an alert with a no-op
                                // button. Code 710 with auth_data records that data and proceeds.
                                // Anything else reverts.
                                controller.perfLogger.endExternalFlow();
                                if (resultCode == Activity.RESULT_OK) {
                                    controller.stateUpdater.onPaymentResult(controller.checkoutData, "success");
                                    controller.proceed();
                                    return;
                                }
                                if (resultCode == 700) {
                                    controller.revert();
                                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(controller.context);
                                    alertDialogBuilder.setTitle(2131887912);
                                    alertDialogBuilder.setMessage(2131887911);
                                    alertDialogBuilder.setPositiveButton(2131889048, new NoOpDialogClickListener());
                                    alertDialogBuilder.create().show();
                                    return;
                                }
                                if (resultCode == 710 && intent != null) {
                                    extraKey = "auth_data";
                                    if (intent.getStringExtra("auth_data") != null) {
                                        controller.stateUpdater.onPaymentResult(controller.checkoutData, intent.getStringExtra(extraKey));
                                        controller.proceed();
                                        return;
                                    }
                                }
                            }
                        } else {
                            // Code 126 ends the external flow timing and proceeds only for an OK
                            // result whose payment_status is present and not user_cancel. That
                            // status is recorded as the payment result; every other outcome
                            // reverts.
                            controller.perfLogger.endExternalFlow();
                            if (resultCode == Activity.RESULT_OK && intent != null) {
                                extraKey = "payment_status";
                                if (intent.getStringExtra("payment_status") != null
                                        && !intent.getStringExtra("payment_status").equals("user_cancel")) {
                                    controller.stateUpdater.onPaymentResult(controller.checkoutData, intent.getStringExtra(extraKey));
                                    controller.proceed();
                                    return;
                                }
                            }
                        }
                    } else if (resultCode == Activity.RESULT_OK) {
                        controller.activityLauncher.dispatchAction(new PaymentsComponentAction(IntEnumValues.VALUE_23, null));
                        controller.proceed();
                        return;
                    }
                    controller.revert();
                    return;
                }
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
    }

    @Override
    public final String getFragmentTag() {
        return "checkout_fragment_tag";
    }

    @Override
    public final void setCheckoutData(SimpleCheckoutData simpleCheckoutData) {
    }

    @Override
    public final void onStepSelected(int i) {
    }
}
