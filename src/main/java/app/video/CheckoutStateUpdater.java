/*
 * Builds updated copies of checkout data and pushes them to registered screens. Most setters copy
 * the given SimpleCheckoutData into a CheckoutDataBuilder, change one part, build a new instance
 * and pass it to notifyListeners. notifyListeners stores the snapshot in each registered screen's
 * CheckoutDataHolder and calls that holder's listeners. The static with-helpers return a copy
 * without notifying, so applyFragmentBundles can chain several restored changes and notify once.
 * No snapshot is kept here, so callers must pass the current data, because every update starts
 * from its argument.
 */
package app.video;

import android.os.Bundle;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLPaymentCheckoutScreenComponentType;
import com.facebook.payments.checkout.configuration.model.CheckoutEmailOptIn;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.CouponCodeCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.checkout.configuration.model.EmailOptInScreenComponent;
import com.facebook.payments.checkout.configuration.model.PriceAmountInputCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.model.AuthorizationData;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.CheckoutParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.checkout.model.SimpleSendPaymentCheckoutResult;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.AmountFormData;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps no checkout data of its own; apart from the injected collaborators, the listener set is
 * the only state shared between calls.
 */
public final class CheckoutStateUpdater {
    public ScopedProvider $ul_mInjectionContext;
    public final CheckoutStateManagerProvider paymentStore;
    /**
     * Screens that receive every new snapshot. Because this is a HashSet, the order in which
     * screens are notified is not fixed, and a holder equal to one already present is kept only
     * once.
     */
    public final Set<ScreenHolder> listeners = new HashSet<>();
    public final ContactInfoLogger contactInfoStore;

    /**
     * Resolves its collaborators from the injector; the injection context wraps the same injector.
     */
    public CheckoutStateUpdater(InjectorLike injector) {
        $ul_mInjectionContext = new ScopedProvider(1, injector);
        paymentStore = CheckoutStateManagerProvider.get(injector);
        new PaymentFragmentKeyResolver(injector);
        contactInfoStore = ContactInfoLogger.get(injector);
    }

    /**
     * Returns a copy with the payment type and option taken from the given option, and no
     * listeners are notified. Only the billing country depends on the option's kind.
     */
    public static SimpleCheckoutData withPaymentOption(SimpleCheckoutData simpleCheckoutData, PaymentOption paymentOption) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.paymentType = paymentOption.getPaymentType();
        checkoutDataBuilder.setPaymentOption(paymentOption);
        // A saved card supplies its own billing country. A new-card option leaves the copied
        // country as it was. Any other option falls back to the country in paymentMethodsInfo, or
        // keeps the copied country when that info is null.
        if (paymentOption instanceof CreditCard) {
            checkoutDataBuilder.billingCountry = ((CreditCard) paymentOption).getBillingCountry();
        } else if (!(paymentOption instanceof NewCreditCardOption)) {
            PaymentMethodsInfo paymentMethodsInfo = simpleCheckoutData.paymentMethodsInfo;
            if (paymentMethodsInfo != null) {
                checkoutDataBuilder.billingCountry = paymentMethodsInfo.billingCountry;
            }
        }
        return new SimpleCheckoutData(checkoutDataBuilder);
    }

    /**
     * Replaces only the checkout state and broadcasts the result; all other fields carry over from
     * the given data.
     */
    public final void setCheckoutState(SimpleCheckoutData simpleCheckoutData, CheckoutAction2 checkoutAction2) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.checkoutState = checkoutAction2;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    // Returns false only when the fragment with the given tag is in the DEFAULT state.
    private static boolean isFragmentStateNotDefault(SimpleCheckoutData simpleCheckoutData, String str) {
        ImmutableMap immutableMap = simpleCheckoutData.fragmentStates;
        // Worked case: an empty map gives true, and so does a tag with no entry;
        // {"price_selector_fragment_tag": DEFAULT} gives false for that tag, and any other state
        // gives true.
        return immutableMap.isEmpty() || immutableMap.get(str) == null || immutableMap.get(str) != FormState.DEFAULT;
    }

    /**
     * Returns a copy whose per-fragment state map has the tag set to formState, without notifying
     * anyone.
     */
    public static SimpleCheckoutData withPaymentFragmentState(SimpleCheckoutData simpleCheckoutData, String str, FormState formState) {
        // If the tag already holds exactly this state, the same instance comes back unchanged, so
        // no new snapshot is built.
        if (simpleCheckoutData.fragmentStates.containsKey(str) && simpleCheckoutData.fragmentStates.get(str) == formState) {
            return simpleCheckoutData;
        }
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        // The immutable map is copied into a HashMap so one entry can be replaced, then frozen
        // again. ImmutableMap.copyOf rejects null keys and values, so a null tag or state makes
        // this throw.
        HashMap hashMap = new HashMap(checkoutDataBuilder.fragmentStateByTag);
        hashMap.put(str, formState);
        checkoutDataBuilder.fragmentStateByTag = ImmutableMap.copyOf((Map) hashMap);
        return new SimpleCheckoutData(checkoutDataBuilder);
    }

    public final void setSendPaymentResult(SimpleCheckoutData simpleCheckoutData, SimpleSendPaymentCheckoutResult simpleSendPaymentCheckoutResult) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.sendPaymentResult = simpleSendPaymentCheckoutResult;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Static so that it can be called with any updater. Each screen's holder is overwritten with
     * the new snapshot before that holder's listeners are told, so a listener that reads the
     * holder sees the same data it was passed.
     */
    public static void notifyListeners(CheckoutStateUpdater checkoutStateUpdater, SimpleCheckoutData simpleCheckoutData) {
        for (ScreenHolder screenHolder : checkoutStateUpdater.listeners) {
            CheckoutDataHolder checkoutDataHolder = screenHolder.screen;
            checkoutDataHolder.data = simpleCheckoutData;
            // Listeners are called from a snapshot of the holder's list, so a listener that adds
            // or removes listeners during the callback does not disturb this loop.
            for (CheckoutDataListener checkoutDataListener : new ArrayList<CheckoutDataListener>(checkoutDataHolder.listeners)) {
                checkoutDataListener.onCheckoutData(checkoutDataHolder.data);
            }
        }
    }

    /**
     * Writes a new price amount into both the price-input form field and priceAmount, but only
     * when the amount's text differs from the field's current value. An equal value broadcasts
     * nothing.
     */
    public final void setPriceAmount(SimpleCheckoutData simpleCheckoutData, CurrencyAmount currencyAmount) {
        PriceAmountInputCheckoutPurchaseInfoExtension priceAmountInputExtension = simpleCheckoutData.params.getCommonParams().getPriceAmountInputExtension();
        FormFieldAttributes attributes = priceAmountInputExtension.amountFormData.attributes;
        // The comparison is on text, so a field holding "5" and an amount that prints as "5.00"
        // count as different and trigger an update.
        if (!StringUtil.isEqual(currencyAmount.amount.toString(), attributes.value)
                && (currencyAmount.amount.toString() == null || !currencyAmount.amount.toString().equals(attributes.value))) {
            AmountFormData amountFormData = priceAmountInputExtension.amountFormData;
            AmountFormDataBuilder amountFormDataBuilder = new AmountFormDataBuilder(amountFormData);
            // The form field value is the amount's plain toString text, not a currency-formatted
            // string.
            String nonFormattedAmount = currencyAmount.amount.toString();
            FormFieldAttributesBuilder formFieldAttributesBuilder = FormFieldAttributesBuilder.get(attributes);
            formFieldAttributesBuilder.value = nonFormattedAmount;
            amountFormDataBuilder.attributes = new FormFieldAttributes(formFieldAttributesBuilder);
            AmountFormData updatedAmountFormData = new AmountFormData(amountFormDataBuilder);
            // The immutable chain is rebuilt from the inside out: field attributes, amount form
            // data, price-input extension, common-params core, and finally the common params that
            // replace the snapshot's params.
            CheckoutCommonParamsCore checkoutCommonParamsCore = simpleCheckoutData.params.getCommonParams().core;
            CheckoutCommonParamsBuilder checkoutCommonParamsBuilder = new CheckoutCommonParamsBuilder(checkoutCommonParamsCore);
            checkoutCommonParamsBuilder.priceAmountInputExtension = new PriceAmountInputCheckoutPurchaseInfoExtension(updatedAmountFormData);
            CheckoutCommonParamsCore updatedCore = new CheckoutCommonParamsCore(checkoutCommonParamsBuilder);
            CheckoutCommonParams withCore = simpleCheckoutData.params.getCommonParams().withCore(updatedCore);
            CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
            checkoutDataBuilder.from(simpleCheckoutData);
            checkoutDataBuilder.params = withCore;
            checkoutDataBuilder.priceAmount = currencyAmount;
            notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
        }
    }

    /**
     * Swaps in a whole new set of common params through withCommonParams and broadcasts through
     * the updater passed in.
     */
    public static final void updateCommonParams(CheckoutStateUpdater checkoutStateUpdater, SimpleCheckoutData simpleCheckoutData, CheckoutCommonParams checkoutCommonParams) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.params = simpleCheckoutData.params.withCommonParams(checkoutCommonParams);
        notifyListeners(checkoutStateUpdater, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Sets the selected price index and its amount together, so the two stay consistent in the
     * broadcast snapshot.
     */
    public final void setPriceSelection(SimpleCheckoutData simpleCheckoutData, Integer num, CurrencyAmount currencyAmount) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.priceSelection = num;
        checkoutDataBuilder.priceAmount = currencyAmount;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Replaces the whole authorization data with a fresh object holding only this token text. Any
     * other fields of the previous authorization data are not carried over.
     */
    public final void setAuthorizationToken(SimpleCheckoutData simpleCheckoutData, String str) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        AuthorizationDataBuilder authorizationDataBuilder = new AuthorizationDataBuilder();
        authorizationDataBuilder.text = str;
        checkoutDataBuilder.authorizationData = new AuthorizationData(authorizationDataBuilder);
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Stores the chosen payment method id and broadcasts the result.
     */
    public final void setSelectedPaymentMethodId(SimpleCheckoutData simpleCheckoutData, String str) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        // Only a non-empty id raises contactInfoChanged. A null or empty id clears the selection
        // but never lowers a flag that the copied data already had set.
        if (str != null && !str.isEmpty()) {
            checkoutDataBuilder.contactInfoChanged = true;
        }
        checkoutDataBuilder.selectedPaymentMethodId = str;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * A non-null code only replaces couponCode. A null code also rebuilds the common params so
     * that the coupon form field is empty.
     */
    public final void setCouponCode(SimpleCheckoutData simpleCheckoutData, String str) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        if (str == null) {
            // Clearing the coupon code also clears the value of the coupon code form field.
            CheckoutCommonParams checkoutCommonParams = simpleCheckoutData.params.getCommonParams();
            CheckoutCommonParamsBuilder checkoutCommonParamsBuilder = new CheckoutCommonParamsBuilder(checkoutCommonParams);
            CheckoutParams checkoutParams = simpleCheckoutData.params;
            CouponCodeCheckoutPurchaseInfoExtension couponCodeExtension = checkoutParams.getCommonParams().getCouponCodeExtension();
            FormFieldAttributesBuilder formFieldAttributesBuilder = FormFieldAttributesBuilder.get(couponCodeExtension.attributes);
            formFieldAttributesBuilder.value = null;
            FormFieldAttributes clearedAttributes = new FormFieldAttributes(formFieldAttributesBuilder);
            // The rebuilt extension keeps only the cleared attributes; its other two arguments are
            // passed as null.
            CouponCodeCheckoutPurchaseInfoExtension clearedExtension = new CouponCodeCheckoutPurchaseInfoExtension(clearedAttributes,
                    null, null);
            CheckoutCommonParams currentCommonParams = checkoutParams.getCommonParams();
            checkoutCommonParamsBuilder.couponCodeExtension = clearedExtension;
            checkoutDataBuilder.params = checkoutParams.withCommonParams(currentCommonParams.withCore(new CheckoutCommonParamsCore(checkoutCommonParamsBuilder)));
        }
        // Runs for both null and non-null codes, after any params rebuild above.
        checkoutDataBuilder.couponCode = str;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Same flag rule as setSelectedPaymentMethodId: only a non-empty email marks contact info as
     * changed.
     */
    public final void setContactEmail(SimpleCheckoutData simpleCheckoutData, String str) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        if (str != null && !str.isEmpty()) {
            checkoutDataBuilder.contactInfoChanged = true;
        }
        checkoutDataBuilder.contactEmail = str;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Same flag rule as setContactEmail, applied to the phone number.
     */
    public final void setContactPhone(SimpleCheckoutData simpleCheckoutData, String str) {
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        if (str != null && !str.isEmpty()) {
            checkoutDataBuilder.contactInfoChanged = true;
        }
        checkoutDataBuilder.contactPhone = str;
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }

    /**
     * Appends a debug key/value pair unless the exact same pair is already present. In that case
     * nothing is rebuilt and no listener is called.
     */
    public final void addDebugInfo(SimpleCheckoutData simpleCheckoutData, String str, String str2) {
        boolean z;
        ImmutableList immutableList = simpleCheckoutData.debugInfos;
        if (immutableList == null || immutableList.size() == 0) {
            z = false;
        } else {
            Iterator it2 = immutableList.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    z = false;
                    break;
                }
                DebugInfo debugInfo = (DebugInfo) it2.next();
                String str3 = debugInfo.key;
                if (str3 != null) {
                    String str4 = debugInfo.value;
                    // A match needs both key and value to be equal. Entries with a null key or
                    // null value never match, so the same key with a new value is still added.
                    if (str4 != null && str3.equals(str) && str4.equals(str2)) {
                        z = true;
                        break;
                    }
                }
            }
        }
        // A null or empty list always reaches this point. DebugInfoListUpdater decides how the
        // pair is merged into the existing list.
        if (!z) {
            ImmutableList update = DebugInfoListUpdater.update(simpleCheckoutData.debugInfos, str, str2);
            CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
            checkoutDataBuilder.from(simpleCheckoutData);
            checkoutDataBuilder.debugInfos = update;
            notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
        }
    }

    /**
     * Restores saved fragment state by applying one Bundle per CheckoutStep to a running copy of
     * the data. Each case builds on the result of the previous entry, and listeners are notified
     * once at the end.
     */
    public final void applyFragmentBundles(SimpleCheckoutData simpleCheckoutData, Map<CheckoutStep, Bundle> map) {
        SimpleCheckoutData simpleCheckoutData2 = simpleCheckoutData;
        // Entries are applied in the map's iteration order. When two entries touch the same field,
        // the later one wins.
        for (Map.Entry<CheckoutStep, Bundle> entry : map.entrySet()) {
            switch (entry.getKey().ordinal()) {
                case 0:
                    // Reads "payment_option" and applies it through withPaymentOption, including
                    // its billing-country rule.
                    simpleCheckoutData2 = withPaymentOption(simpleCheckoutData2, (PaymentOption) entry.getValue().getParcelable("payment_option"));
                    break;
                case 1:
                    // Reads "payment_fragment_tag" and "payment_fragment_state". A missing state
                    // is null, and withPaymentFragmentState then throws.
                    simpleCheckoutData2 = withPaymentFragmentState(simpleCheckoutData2, entry.getValue().getString("payment_fragment_tag"), (FormState) entry.getValue().getSerializable("payment_fragment_state"));
                    break;
                case 2:
                    simpleCheckoutData2 = simpleCheckoutData2.withCheckoutInformation((CheckoutInformation) entry.getValue().getParcelable("checkout_information"));
                    break;
                case 3: {
                    // Puts the flow back to PREPARE_CHECKOUT with processing cleared, so a
                    // restored screen is not left mid-submission.
                    CheckoutAction2 checkoutAction2 = CheckoutAction2.PREPARE_CHECKOUT;
                    CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
                    checkoutDataBuilder.from(simpleCheckoutData2);
                    checkoutDataBuilder.checkoutState = checkoutAction2;
                    checkoutDataBuilder.isProcessing = false;
                    simpleCheckoutData2 = new SimpleCheckoutData(checkoutDataBuilder);
                    break;
                }
                case 4: {
                    Country country = (Country) entry.getValue().getParcelable("billing_country");
                    CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
                    checkoutDataBuilder.from(simpleCheckoutData2);
                    checkoutDataBuilder.billingCountry = country;
                    simpleCheckoutData2 = new SimpleCheckoutData(checkoutDataBuilder);
                    break;
                }
                case 5: {
                    // A missing "email_opt_in" key reads as false, that is, opted out.
                    boolean z = entry.getValue().getBoolean("email_opt_in", false);
                    CheckoutCommonParamsCore checkoutCommonParamsCore = simpleCheckoutData2.params.getCommonParams().core;
                    CheckoutInformation checkoutInformation = checkoutCommonParamsCore.getCheckoutInformation();
                    // Checkout information, its email opt-in screen and the opt-in itself must all
                    // be present; a missing one throws NullPointerException and ends the restore.
                    Preconditions.checkNotNull(checkoutInformation);
                    EmailOptInScreenComponent emailOptInScreenComponent = checkoutInformation.emailOptInScreen;
                    Preconditions.checkNotNull(emailOptInScreenComponent);
                    CheckoutEmailOptIn checkoutEmailOptIn = emailOptInScreenComponent.emailOptIn;
                    Preconditions.checkNotNull(checkoutEmailOptIn);
                    // Only optedIn changes. The opt-in, its screen component, the checkout
                    // information, the core and the common params are each rebuilt around it.
                    CheckoutEmailOptInBuilder checkoutEmailOptInBuilder = new CheckoutEmailOptInBuilder(checkoutEmailOptIn);
                    checkoutEmailOptInBuilder.optedIn = z;
                    CheckoutEmailOptIn updatedEmailOptIn = new CheckoutEmailOptIn(checkoutEmailOptInBuilder);
                    CheckoutCommonParamsBuilder checkoutCommonParamsBuilder = new CheckoutCommonParamsBuilder(checkoutCommonParamsCore);
                    CheckoutInformationBuilder checkoutInformationBuilder = new CheckoutInformationBuilder(checkoutInformation);
                    EmailOptInScreenComponentBuilder emailOptInScreenComponentBuilder = new EmailOptInScreenComponentBuilder(emailOptInScreenComponent);
                    emailOptInScreenComponentBuilder.emailOptIn = updatedEmailOptIn;
                    checkoutInformationBuilder.emailOptInScreen = new EmailOptInScreenComponent(emailOptInScreenComponentBuilder);
                    checkoutCommonParamsBuilder.checkoutInformation = new CheckoutInformation(checkoutInformationBuilder);
                    CheckoutCommonParamsCore updatedCore = new CheckoutCommonParamsCore(checkoutCommonParamsBuilder);
                    CheckoutCommonParams withCore = simpleCheckoutData2.params.getCommonParams().withCore(updatedCore);
                    CheckoutDataBuilder checkoutDataBuilder2 = new CheckoutDataBuilder();
                    checkoutDataBuilder2.from(simpleCheckoutData2);
                    checkoutDataBuilder2.params = simpleCheckoutData2.params.withCommonParams(withCore);
                    simpleCheckoutData2 = new SimpleCheckoutData(checkoutDataBuilder2);
                    break;
                }
                default:
                    break;
            }
        }
        // Runs even for an empty map, in which case listeners receive the unchanged data.
        notifyListeners(this, simpleCheckoutData2);
    }

    /**
     * Returns true only when the flow is in PREPARE_CHECKOUT and every required piece is filled.
     * The rules come either from the enabled checkout options or, when present, from the checkout
     * information's screen components.
     */
    public final boolean isReadyToSubmit(SimpleCheckoutData simpleCheckoutData) {
        CheckoutParams checkoutParams = simpleCheckoutData.params;
        if (checkoutParams.getCommonParams().getCheckoutInformation() == null) {
            // Legacy configuration: readiness is derived from the enabled checkout options.
            boolean isPreparing = simpleCheckoutData.checkoutState == CheckoutAction2.PREPARE_CHECKOUT;
            ImmutableCollection checkoutOptions = checkoutParams.getCommonParams().checkoutOptions;
            // A step counts as missing only when its option is enabled and the matching value is
            // absent, so options that are not enabled never block submission.
            boolean mailingAddressMissing = checkoutOptions.contains(CheckoutOption.MAILING_ADDRESS)
                    && OptionalUtil.isAbsent(simpleCheckoutData.mailingAddress);
            boolean shippingOptionMissing = checkoutOptions.contains(CheckoutOption.SHIPPING_OPTION)
                    && OptionalUtil.isAbsent(simpleCheckoutData.selectedShippingOption);
            boolean paymentMethodMissing = checkoutOptions.contains(CheckoutOption.PAYMENT_METHOD)
                    && OptionalUtil.isAbsent(simpleCheckoutData.getSelectedPaymentMethod());
            // When PAYMENT_METHOD is enabled, its result comes from the state of the payment
            // picker fragment and replaces the selected-method check above.
            if (simpleCheckoutData.params.getCommonParams().checkoutOptions.contains(CheckoutOption.PAYMENT_METHOD)) {
                paymentMethodMissing = !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(CheckoutOption.PAYMENT_METHOD));
            }
            boolean requiredOptionsSelected = true;
            // Each non-optional checkout-options extension needs a non-empty selection under its
            // id. The first one lacking it stops the scan.
            Iterator iterator = simpleCheckoutData.params.getCommonParams().getCheckoutOptionsExtensions().iterator();
            while (iterator.hasNext()) {
                CheckoutOptionsPurchaseInfoExtension checkoutOptionsPurchaseInfoExtension = (CheckoutOptionsPurchaseInfoExtension) iterator.next();
                ImmutableList selectedOptions = (ImmutableList) simpleCheckoutData.selectedCheckoutOptions.get(checkoutOptionsPurchaseInfoExtension.id);
                if (!checkoutOptionsPurchaseInfoExtension.isOptional && (selectedOptions == null || selectedOptions.isEmpty())) {
                    requiredOptionsSelected = false;
                    break;
                }
            }
            boolean checkoutOptionsMissing = simpleCheckoutData.params.getCommonParams().checkoutOptions.contains(CheckoutOption.CHECKOUT_OPTIONS)
                    && !requiredOptionsSelected;
            ImmutableCollection contactInfoTypes = simpleCheckoutData.params.getCommonParams().contactInfoTypes;
            // Email and phone are both judged by the same contact-info fragment state, so either
            // requirement is met or missed together.
            boolean emailRequired = checkoutOptions.contains(CheckoutOption.CONTACT_INFO)
                    && contactInfoTypes.contains(ContactInfoType.EMAIL);
            boolean phoneRequired = checkoutOptions.contains(CheckoutOption.CONTACT_INFO)
                    && contactInfoTypes.contains(ContactInfoType.PHONE_NUMBER);
            boolean contactNameMissing = checkoutOptions.contains(CheckoutOption.CONTACT_NAME)
                    && !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(CheckoutOption.CONTACT_NAME));
            boolean emailMissing = emailRequired
                    && !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(CheckoutOption.CONTACT_INFO));
            boolean phoneMissing = phoneRequired
                    && !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(CheckoutOption.CONTACT_INFO));
            boolean priceSelectionMissing = checkoutOptions.contains(CheckoutOption.PRICE_SELECTOR)
                    && !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(CheckoutOption.PRICE_SELECTOR));
            CheckoutOption priceAmountInput = CheckoutOption.PRICE_AMOUNT_INPUT;
            boolean priceAmountMissing = checkoutOptions.contains(priceAmountInput)
                    && !isFragmentStateNotDefault(simpleCheckoutData, PaymentFragmentKeyResolver.keyFor(priceAmountInput));
            // Worked case: in PREPARE_CHECKOUT with only PAYMENT_METHOD enabled, a payment picker
            // in DEFAULT state makes paymentMethodMissing true, so the result is false. With that
            // picker in any other state, the result is true.
            return isPreparing && !mailingAddressMissing && !shippingOptionMissing && !paymentMethodMissing
                    && !checkoutOptionsMissing && !contactNameMissing && !emailMissing && !phoneMissing
                    && !priceSelectionMissing && !priceAmountMissing;
        }
        CheckoutInformation checkoutInformation = checkoutParams.getCommonParams().getCheckoutInformation();
        boolean ready = false;
        if (checkoutInformation != null) {
            boolean isPreparing = simpleCheckoutData.checkoutState == CheckoutAction2.PREPARE_CHECKOUT;
            // Every screen component must be ready; once one is not, the rest are not checked.
            boolean allComponentsReady = true;
            Iterator iterator = checkoutInformation.screenComponentTypes.iterator();
            while (iterator.hasNext()) {
                GraphQLPaymentCheckoutScreenComponentType type = (GraphQLPaymentCheckoutScreenComponentType) iterator.next();
                if (allComponentsReady) {
                    // Ordinal 5 needs a selected shipping option and 9 a mailing address. Ordinals
                    // 8, 11 and 12 check the contact-information, price-selector and
                    // payment-method picker fragments. Every other component type counts as ready.
                    int ordinal = type.ordinal();
                    boolean componentReady;
                    switch (ordinal) {
                        case 5:
                            componentReady = !OptionalUtil.isAbsent(simpleCheckoutData.selectedShippingOption);
                            break;
                        case 8:
                        case 11:
                        case 12: {
                            String fragmentTag;
                            switch (ordinal) {
                                case 8:
                                    fragmentTag = "contact_information_picker_fragment_tag";
                                    break;
                                case 11:
                                    fragmentTag = "price_selector_fragment_tag";
                                    break;
                                case 12:
                                    fragmentTag = "payment_method_picker_fragment_tag";
                                    break;
                                default:
                                    throw new IllegalArgumentException("Unhandled GraphQLPaymentCheckoutScreenComponentType: "
                                            + type);
                            }
                            // As in the legacy path, a component is unready only when its fragment
                            // is recorded in DEFAULT state; an unrecorded fragment passes.
                            componentReady = isFragmentStateNotDefault(simpleCheckoutData, fragmentTag);
                            break;
                        }
                        case 9:
                            componentReady = !OptionalUtil.isAbsent(simpleCheckoutData.mailingAddress);
                            break;
                        default:
                            componentReady = true;
                            break;
                    }
                    if (!componentReady) {
                        allComponentsReady = false;
                    }
                }
            }
            // Ready components are not enough on their own; outside PREPARE_CHECKOUT the result
            // stays false.
            if (isPreparing && allComponentsReady) {
                ready = true;
            }
        }
        return ready;
    }

    /**
     * Merges incoming contact infos and broadcasts one snapshot. Where they are stored depends on
     * whether the checkout information has a contact-information screen.
     */
    public final void updateContactInfos(SimpleCheckoutData simpleCheckoutData, List<ContactInfo> list) {
        ImmutableList immutableList = simpleCheckoutData.contactInfos;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        builder.addAll(immutableList);
        // This is a view over the existing list's ids, computed from the list as it was before the
        // call. Two incoming entries with the same new id are therefore both added.
        List filter = Lists.transform(immutableList, new ContactInfoIdFunction());
        for (ContactInfo contactInfo : list) {
            if (!filter.contains(contactInfo.getId())) {
                builder.add(contactInfo);
            }
        }
        ImmutableList build = builder.build();
        CheckoutParams checkoutParams = simpleCheckoutData.params;
        // Every link in this chain must be non-null and contact information must be enabled;
        // otherwise the legacy fields below are updated instead.
        if (checkoutParams.getCommonParams().isContactInformationEnabled() && checkoutParams.getCommonParams().core != null && checkoutParams.getCommonParams().core.getCheckoutInformation() != null && checkoutParams.getCommonParams().core.getCheckoutInformation().contactInfoScreen != null) {
            CheckoutInformation checkoutInformation = checkoutParams.getCommonParams().core.getCheckoutInformation();
            CheckoutInformationBuilder checkoutInformationBuilder = new CheckoutInformationBuilder(checkoutInformation);
            ContactInformationScreenComponent contactInformationScreenComponent = simpleCheckoutData.params.getCommonParams().core.getCheckoutInformation().contactInfoScreen;
            ContactInformationScreenComponentBuilder contactInformationScreenComponentBuilder = new ContactInformationScreenComponentBuilder(contactInformationScreenComponent);
            // Incoming entries of type ordinal 0 fill emailInfo and ordinal 2 fill phoneInfo, and
            // a later entry of the same type overwrites an earlier one. In this branch
            // contactInfos keeps its previous value.
            for (ContactInfo contactInfo2 : list) {
                switch (contactInfo2.getContactInfoType().ordinal()) {
                    case 0:
                        contactInformationScreenComponentBuilder.emailInfo = contactInfo2;
                        continue;
                    case 2:
                        contactInformationScreenComponentBuilder.phoneInfo = contactInfo2;
                        continue;
                    default:
                        continue;
                }
            }
            checkoutInformationBuilder.contactInfoScreen = new ContactInformationScreenComponent(contactInformationScreenComponentBuilder);
            CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
            // The rebuilt checkout information enters through withCheckoutInformation before the
            // copy, so the broadcast carries the updated contact screen.
            checkoutDataBuilder.from(simpleCheckoutData.withCheckoutInformation(new CheckoutInformation(checkoutInformationBuilder)));
            notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
            return;
        }
        // This branch stores the merged list, with existing entries first and then incoming
        // entries whose ids were not already present.
        CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
        checkoutDataBuilder.from(simpleCheckoutData);
        checkoutDataBuilder.contactInfos = build;
        // Ordinal 0 entries become contactInfo and ordinal 2 entries become shippingContactInfo;
        // the last of each type in the incoming list wins.
        for (ContactInfo contactInfo3 : list) {
            switch (contactInfo3.getContactInfoType().ordinal()) {
                case 0:
                    checkoutDataBuilder.contactInfo = Optional.of(contactInfo3);
                    break;
                case 2:
                    checkoutDataBuilder.shippingContactInfo = Optional.of(contactInfo3);
                    break;
                default:
                    break;
            }
        }
        notifyListeners(this, new SimpleCheckoutData(checkoutDataBuilder));
    }
}
