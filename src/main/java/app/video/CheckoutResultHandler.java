/*
 * Applies the results of checkout sub-screens to the current checkout state. onStateChange stores
 * the ViewModelHolderAlt whose viewModel supplies the presenter and the current
 * SimpleCheckoutData. onError stores the callback that dispatches action events. onActivityResult
 * switches on the request code and reads that code's extras. It then either copies the
 * controller's current data through a CheckoutDataBuilder with one field changed and passes the
 * copy to CheckoutStateUpdater.notifyListeners, or calls a presenter method directly. Option-list
 * results go through updateCollectedOptions, which skips the update when the ids match.
 */
package app.video;

import java.util.UUID;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.payments.checkout.configuration.model.CheckoutConfigPrice;
import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.NotesCheckoutPurchaseInfoExtension;
import com.facebook.payments.checkout.model.CheckoutCommonParams;
import com.facebook.payments.checkout.model.CheckoutCommonParamsCore;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.privacy.model.SelectablePrivacyData;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class CheckoutResultHandler implements CheckoutCallbacks {
    /**
     * Set by onStateChange. onActivityResult fails its null check until this is set, and every
     * state update reads the presenter and current data through it.
     */
    public ViewModelHolderAlt controller;
    /**
     * Set by onError and null until then. The BACK and PRIVACY events are dispatched through it.
     */
    public PaymentsComponentCallback dispatcher;

    /**
     * Maps each item through ShippingOptionMapper into an ImmutableList. The key must be exactly
     * "shipping_option"; any other key, including null, makes checkArgument throw
     * IllegalArgumentException with the key in the message.
     */
    private static ImmutableList buildShippingOptionList(String str, List list) {
        Preconditions.checkArgument("shipping_option".equals(str), StringUtils.concat("Unsupported collectedDataKey found: ", str));
        return CheckoutStreamHelper.stream(list).map(new ShippingOptionMapper()).collect();
    }

    /**
     * Stores a new option list under a collected-data key unless it matches the list already
     * stored there. The comparison uses the passed-in data, but the rebuild starts from the
     * controller's current data. Both lists null counts as unchanged. One null list or different
     * sizes counts as changed. Otherwise ids are compared index by index, so [a, b] against [a, b]
     * is unchanged while [a, b] against [b, a] is changed.
     */
    private void updateCollectedOptions(SimpleCheckoutData simpleCheckoutData, String str, ImmutableList options) {
        boolean unchanged;
        ImmutableList currentOptions = (ImmutableList) simpleCheckoutData.collectedData.get(str);
        if (options == null && currentOptions == null) {
            unchanged = true;
        } else if (options == null || currentOptions == null || options.size() != currentOptions.size()) {
            unchanged = false;
        } else {
            // Lists count as equal when their option ids match position by position
            unchanged = true;
            for (int i = 0; i < options.size(); i++) {
                if (!((CheckoutOption) options.get(i)).id.equals(((CheckoutOption) currentOptions.get(i)).id)) {
                    unchanged = false;
                    break;
                }
            }
        }
        // Only a real change rebuilds the data and notifies listeners, so reselecting the same
        // options causes no update.
        if (!unchanged) {
            ViewModelHolderAlt holder = this.controller;
            CheckoutStateUpdater presenter = CheckoutFragment.getPresenter(holder.viewModel);
            SimpleCheckoutData currentData = holder.viewModel.checkoutData;
            // The current collectedData is copied into a HashMap so that only this key changes and
            // the current data's map is left as it is. The builder then gets an ImmutableMap made
            // from the copy.
            Map hashMap = new HashMap(currentData.collectedData);
            hashMap.put(str, options);
            CheckoutDataBuilder checkoutDataBuilder = new CheckoutDataBuilder();
            checkoutDataBuilder.copyFrom(currentData);
            checkoutDataBuilder.collectedData = ImmutableMap.copyOf(hashMap);
            CheckoutStateUpdater.notifyListeners(presenter, new SimpleCheckoutData(checkoutDataBuilder));
        }
    }

    @Override
    public final void onActivityResult(SimpleCheckoutData simpleCheckoutData, int requestCode, int resultCode, Intent intent) {
        CheckoutStateUpdater presenter;
        // Throws NullPointerException if onStateChange has not supplied the controller yet. The
        // check runs for every request code, including ones that are then ignored.
        Preconditions.checkNotNull(this.controller);
        ViewModelHolderAlt holder;
        SimpleCheckoutData currentData;
        CheckoutDataBuilder checkoutDataBuilder;
        // Every case acts only when resultCode is -1 (Activity.RESULT_OK). Other result codes and
        // unknown request codes return without touching the state.
        switch (requestCode) {
            case 100:
            case 101:
                // Request codes 100 and 101 share this path. A missing selected_payment_method
                // extra leaves the state unchanged.
                if (resultCode == -1) {
                    PaymentMethod paymentMethod = (PaymentMethod) intent.getParcelableExtra("selected_payment_method");
                    if (paymentMethod != null) {
                        holder = this.controller;
                        CheckoutStateUpdater.notifyListeners(CheckoutFragment.getPresenter(holder.viewModel), CheckoutStateUpdater.withPaymentOption(holder.viewModel.checkoutData, paymentMethod));
                        return;
                    }
                    return;
                }
                return;
            case 102:
                if (resultCode == -1) {
                    String shippingOptionId = intent.getStringExtra("extra_shipping_option_id");
                    // The returned id is searched for among the passed-in data's shipping options,
                    // not the controller's. The loop does not stop at the first hit, so every
                    // option whose id matches triggers its own rebuild and notify. A null or
                    // unknown id matches nothing and changes nothing.
                    Iterator shippingOptionIterator = simpleCheckoutData.shippingOptions.iterator();
                    while (shippingOptionIterator.hasNext()) {
                        ShippingOption shippingOption = (ShippingOption) shippingOptionIterator.next();
                        if (shippingOption.getId().equals(shippingOptionId)) {
                            holder = this.controller;
                            presenter = CheckoutFragment.getPresenter(holder.viewModel);
                            currentData = holder.viewModel.checkoutData;
                            checkoutDataBuilder = new CheckoutDataBuilder();
                            checkoutDataBuilder.copyFrom(currentData);
                            checkoutDataBuilder.selectedShippingOption = Optional.of(shippingOption);
                            SimpleCheckoutData updatedData = new SimpleCheckoutData(checkoutDataBuilder);
                            CheckoutStateUpdater.notifyListeners(presenter, updatedData);
                        }
                    }
                    return;
                }
                return;
            case 103:
            case 104:
                if (resultCode == -1) {
                    MailingAddress mailingAddress = (MailingAddress) intent.getParcelableExtra("shipping_address");
                    ArrayList shippingAddressList = intent.getParcelableArrayListExtra("shipping_address_list");
                    // Both the chosen address and the full address list are required. If either
                    // extra is missing, NullPointerException is thrown before any state changes.
                    Preconditions.checkNotNull(mailingAddress);
                    Preconditions.checkNotNull(shippingAddressList);
                    holder = this.controller;
                    ImmutableList copyOf = ImmutableList.copyOf(shippingAddressList);
                    Preconditions.checkNotNull(holder.viewModel.checkoutData);
                    presenter = CheckoutFragment.getPresenter(holder.viewModel);
                    currentData = holder.viewModel.checkoutData;
                    checkoutDataBuilder = new CheckoutDataBuilder();
                    checkoutDataBuilder.copyFrom(currentData);
                    // The chosen address becomes the shipping address, and the returned list
                    // replaces mailingAddresses as a whole.
                    if (mailingAddress != null) {
                        checkoutDataBuilder.shippingAddress = Optional.of(mailingAddress);
                    }
                    if (copyOf != null) {
                        checkoutDataBuilder.mailingAddresses = copyOf;
                    }
                    CheckoutStateUpdater.notifyListeners(presenter, new SimpleCheckoutData(checkoutDataBuilder));
                    return;
                }
                return;
            case 107:
                if (resultCode == -1) {
                    ArrayList contactInfoList = intent.getParcelableArrayListExtra("contact_infos");
                    holder = this.controller;
                    // The contact info list returned by the picker is handed to the presenter
                    // together with the current data.
                    CheckoutFragment.getPresenter(holder.viewModel).updateContactInfos(holder.viewModel.checkoutData, contactInfoList);
                    return;
                }
                return;
            case 108:
                if (resultCode == -1) {
                    ContactInfo contactInfo = (ContactInfo) intent.getParcelableExtra("contact_info");
                    holder = this.controller;
                    // The single returned contact info is wrapped in a one-element list so that it
                    // goes through the same updateContactInfos call as code 107. A missing extra
                    // makes ImmutableList.of throw NullPointerException.
                    ImmutableList singleContactInfo = ImmutableList.of(contactInfo);
                    CheckoutFragment.getPresenter(holder.viewModel).updateContactInfos(holder.viewModel.checkoutData, singleContactInfo);
                    return;
                }
                return;
            case 109:
                if (resultCode == -1) {
                    NameContactInfo nameContactInfo = (NameContactInfo) intent.getParcelableExtra("contact_info");
                    holder = this.controller;
                    presenter = CheckoutFragment.getPresenter(holder.viewModel);
                    currentData = holder.viewModel.checkoutData;
                    checkoutDataBuilder = new CheckoutDataBuilder();
                    checkoutDataBuilder.copyFrom(currentData);
                    // The returned value is set even when the extra is absent and the value is
                    // null.
                    checkoutDataBuilder.nameContactInfo = nameContactInfo;
                    SimpleCheckoutData dataWithName = new SimpleCheckoutData(checkoutDataBuilder);
                    CheckoutStateUpdater.notifyListeners(presenter, dataWithName);
                    return;
                }
                return;
            case 112:
                if (resultCode == -1) {
                    String selectedOptionId = intent.getStringExtra("payments_picker_option_id");
                    String pickerDataKey = intent.getStringExtra("collected_data_key");
                    // Single-choice picker. The new list is made from the configured options of
                    // the extension stored under pickerDataKey, keeping those that
                    // OptionIdPredicate accepts for the returned id. That list is then stored
                    // through updateCollectedOptions.
                    updateCollectedOptions(simpleCheckoutData, pickerDataKey,
                            CheckoutStreamHelper.stream(simpleCheckoutData.checkoutConfig.getConfig().getExtension(pickerDataKey).options).filter(new OptionIdPredicate(selectedOptionId)).collect());
                    return;
                }
                return;
            case 113:
                if (resultCode == -1) {
                    ArrayList selectedOptions = intent.getParcelableArrayListExtra("extra_options");
                    String optionsDataKey = intent.getStringExtra("extra_collected_data_key");
                    // Both the new options and, further down, the selected ones go through
                    // buildShippingOptionList. This case therefore works only with the key
                    // "shipping_option"; any other key throws IllegalArgumentException before any
                    // change.
                    ImmutableList newShippingOptions = buildShippingOptionList(optionsDataKey, intent.getParcelableArrayListExtra("extra_new_options"));
                    // New options come first, followed by the configured ones. For example, new
                    // [c] and configured [a, b] give [c, a, b].
                    ImmutableList.Builder optionsBuilder = new ImmutableList.Builder();
                    optionsBuilder.addAll(newShippingOptions);
                    optionsBuilder.addAll(simpleCheckoutData.checkoutConfig.getConfig().getExtension(optionsDataKey).options);
                    CheckoutOptionsPurchaseInfoExtension extension = simpleCheckoutData.checkoutConfig.getConfig().getExtension(optionsDataKey);
                    // A fresh OptionsExtensionData receives every field of the current extension,
                    // and only options is replaced afterwards. The rebuilt extension therefore
                    // differs from the old one only in its option list.
                    OptionsExtensionData optionsExtensionData = new OptionsExtensionData(extension.collectedDataKey, extension.title, extension.actionableTitle, extension.optionListTitle, extension.preSelectedOptionIds, extension.options);
                    optionsExtensionData.allowsMultipleSelection = extension.allowsMultipleSelection;
                    optionsExtensionData.shouldAddToOrderSummary = extension.shouldAddToOrderSummary;
                    optionsExtensionData.customOption = extension.customOption;
                    optionsExtensionData.optional = extension.optional;
                    optionsExtensionData.options = optionsBuilder.build();
                    CheckoutOptionsPurchaseInfoExtension updatedExtension = new CheckoutOptionsPurchaseInfoExtension(optionsExtensionData);
                    ImmutableList.Builder extensionsBuilder = new ImmutableList.Builder();
                    // The old extension with this key is dropped and the rebuilt one is appended
                    // last, so its position can move. For example, [A, K, B] becomes [A, B, K'].
                    Iterator extensionIterator = simpleCheckoutData.checkoutConfig.getConfig().getExtensionList().iterator();
                    while (extensionIterator.hasNext()) {
                        CheckoutOptionsPurchaseInfoExtension otherExtension = (CheckoutOptionsPurchaseInfoExtension) extensionIterator.next();
                        if (!otherExtension.collectedDataKey.equals(optionsDataKey)) {
                            extensionsBuilder.add(otherExtension);
                        }
                    }
                    extensionsBuilder.add(updatedExtension);
                    CheckoutCommonParamsCore checkoutCommonParamsCore = simpleCheckoutData.checkoutConfig.getConfig().commonParamsCore;
                    CheckoutCommonParamsBuilder paramsBuilder = new CheckoutCommonParamsBuilder(checkoutCommonParamsCore);
                    ModelUtils.checkNotNull(paramsBuilder.checkoutOptionsPurchaseInfoExtensions = extensionsBuilder.build(), "checkoutOptionsPurchaseInfoExtensions");
                    // Besides setting the field, the builder records it as explicitly set.
                    paramsBuilder.explicitlySetFields.add("checkoutOptionsPurchaseInfoExtensions");
                    checkoutCommonParamsCore = new CheckoutCommonParamsCore(paramsBuilder);
                    CheckoutCommonParams checkoutCommonParams = simpleCheckoutData.checkoutConfig.getConfig().buildCommonParams(checkoutCommonParamsCore);
                    holder = this.controller;
                    // The config change is pushed first. The selection is stored afterwards
                    // through updateCollectedOptions, which builds on whatever data the controller
                    // then holds.
                    CheckoutStateUpdater.updateCommonParams(CheckoutFragment.getPresenter(holder.viewModel), holder.viewModel.checkoutData, checkoutCommonParams);
                    updateCollectedOptions(simpleCheckoutData, optionsDataKey, buildShippingOptionList(optionsDataKey, selectedOptions));
                    return;
                }
                return;
            case 114:
                if (resultCode == -1) {
                    String note = intent.getStringExtra("extra_note");
                    PurchaseInfoIdentifier purchaseInfoIdentifier = (PurchaseInfoIdentifier) intent.getSerializableExtra("extra_purchase_info_extension_identifier");
                    // The configured note attributes are copied with only their value set to the
                    // entered text. A new notes extension carrying that value and the returned
                    // identifier is then swapped into the common params.
                    checkoutCommonParamsCore = simpleCheckoutData.checkoutConfig.getConfig().commonParamsCore;
                    CheckoutCommonParamsBuilder notesParamsBuilder = new CheckoutCommonParamsBuilder(checkoutCommonParamsCore);
                    FormFieldAttributes attributes = simpleCheckoutData.checkoutConfig.getConfig().getNoteConfig().attributes;
                    Object notesCreator = NotesCheckoutPurchaseInfoExtension.CREATOR;
                    FormFieldAttributesBuilder attributesBuilder = FormFieldAttributesBuilder.get(attributes);
                    attributesBuilder.value = note;
                    FormFieldAttributes noteAttributes = new FormFieldAttributes(attributesBuilder);
                    notesParamsBuilder.notesCheckoutPurchaseInfoExtension = new NotesCheckoutPurchaseInfoExtension(noteAttributes, purchaseInfoIdentifier);
                    checkoutCommonParamsCore = new CheckoutCommonParamsCore(notesParamsBuilder);
                    checkoutCommonParams = simpleCheckoutData.checkoutConfig.getConfig().buildCommonParams(checkoutCommonParamsCore);
                    holder = this.controller;
                    CheckoutStateUpdater.updateCommonParams(CheckoutFragment.getPresenter(holder.viewModel), holder.viewModel.checkoutData, checkoutCommonParams);
                    return;
                }
                return;
            case 117:
                if (resultCode == -1) {
                    CurrencyAmount currencyAmount = (CurrencyAmount) intent.getParcelableExtra("extra_currency_amount");
                    holder = this.controller;
                    // The entered amount goes to setPriceSelection, with null as the second
                    // argument.
                    CheckoutFragment.getPresenter(holder.viewModel).setPriceSelection(holder.viewModel.checkoutData, null, currencyAmount);
                    return;
                }
                return;
            case 119:
            case 122:
                if (resultCode == -1) {
                    // Codes 119 and 122 both dispatch a BACK action with no extras. If onError has
                    // not run yet, nothing happens.
                    PaymentsComponentCallback activityLauncher = this.dispatcher;
                    if (activityLauncher != null) {
                        Integer eventType = ComponentType.BACK;
                        activityLauncher.dispatch(new ActionEventRequest(eventType, null));
                        return;
                    }
                    return;
                }
                return;
            case 120:
                if (resultCode == -1) {
                    // Builds one custom shipping option with a single price line labelled
                    // "Shipping". It gets a fresh random UUID as its id, so its id differs from
                    // any stored option and updateCollectedOptions treats it as a change. A
                    // missing extra_text throws NullPointerException before anything changes.
                    CheckoutConfigPrice create = CheckoutConfigPrice.of("Shipping", (CurrencyAmount) intent.getParcelableExtra("extra_currency_amount"));
                    Object optionCreator = CheckoutOption.CREATOR;
                    String customOptionId = UUID.randomUUID().toString();
                    String optionText = intent.getStringExtra("extra_text");
                    Preconditions.checkNotNull(optionText);
                    updateCollectedOptions(simpleCheckoutData, "shipping_option", ImmutableList.of(new CheckoutOption(customOptionId, optionText, true, ImmutableList.of(create))));
                    return;
                }
                return;
            case 124:
                if (resultCode == -1) {
                    CurrencyAmount priceAmount = (CurrencyAmount) intent.getParcelableExtra("extra_currency_amount");
                    holder = this.controller;
                    CheckoutFragment.getPresenter(holder.viewModel).setPriceAmount(holder.viewModel.checkoutData, priceAmount);
                    return;
                }
                return;
            case 125:
                if (resultCode == -1) {
                    // The privacy choice is repackaged in a Bundle with a mutation tag and
                    // dispatched as a PRIVACY action. The dispatcher is used here without a null
                    // check, so onError must have run first.
                    SelectablePrivacyData selectablePrivacyData = (SelectablePrivacyData) intent.getParcelableExtra(StringConstants3.getString(132));
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("extra_privacy_data", selectablePrivacyData);
                    bundle.putString("extra_mutation", "mutation_privacy_choice");
                    Integer privacyEventType = ComponentType.PRIVACY;
                    ActionEventRequest actionEventRequest = new ActionEventRequest(privacyEventType, bundle);
                    this.dispatcher.dispatch(actionEventRequest);
                    return;
                }
                return;
            case 127:
                if (resultCode == -1) {
                    String couponCode = intent.getStringExtra("extra_coupon_code");
                    holder = this.controller;
                    CheckoutFragment.getPresenter(holder.viewModel).setCouponCode(holder.viewModel.checkoutData, couponCode);
                    return;
                }
                return;
            case 132:
                if (resultCode == -1) {
                    // The update_group extra is read as a serialized Map and applied to the
                    // current data by the presenter.
                    Map map = (Map) intent.getSerializableExtra("update_group");
                    holder = this.controller;
                    CheckoutFragment.getPresenter(holder.viewModel).applyFragmentBundles(holder.viewModel.checkoutData, map);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override
    public final void onBackPressed() {
    }

    /**
     * Must run before onActivityResult. Each call replaces the previously stored holder.
     */
    @Override
    public final void onStateChange(ViewModelHolderAlt viewModelHolderAlt) {
        this.controller = viewModelHolderAlt;
    }

    /**
     * Only stores the callback later used to dispatch BACK and PRIVACY events.
     */
    @Override
    public final void onError(PaymentsComponentCallback activityLauncher) {
        this.dispatcher = activityLauncher;
    }
}
