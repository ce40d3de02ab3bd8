/*
 * Describes one option list that a checkout offers: the titles around it, the options preselected
 * and whether several may be picked, as an extension that travels in Android parcels. It is built
 * either from parsed extension data, which leaves the selector flag, form and option type unset,
 * or from a parcel. writeToParcel writes thirteen values in the exact order the parcel constructor
 * reads them, so a new field must be added at the same place in both.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.OptionsExtensionData;
import app.video.ParcelUtil;

import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.redex.CheckoutComponentParcelableCreator;
import com.google.common.collect.ImmutableList;

/**
 * A list of options the buyer picks from in a checkout (one or several), with the titles shown
 * for it and the options chosen beforehand; collectedDataKey names the choice in the checkout data.
 */
public final class CheckoutOptionsPurchaseInfoExtension implements CheckoutPurchaseInfoExtension {
    /**
     * Android looks up this public static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(0);
    public final String collectedDataKey;
    public final String title;
    public final String actionableTitle;
    public final String optionListTitle;
    public final ImmutableList<String> preSelectedOptionIds;
    public final ImmutableList<CheckoutOption> options;
    public final boolean allowsMultipleSelection;
    public final boolean shouldAddToOrderSummary;
    public final boolean optional;
    public final CheckoutCustomOption customOption;
    /** Picked on the selector screen rather than the picker. */
    public final boolean selectorEnabled;
    /** The form that adds an option of the buyer's own, when there is one. */
    public final ShippingMethodFormData formConfig;
    public final String optionType;

    /**
     * Assigns the parsed values as given, so the lists are shared rather than copied, and no field
     * is checked for null here.
     */
    public CheckoutOptionsPurchaseInfoExtension(OptionsExtensionData data) {
        this.collectedDataKey = data.collectedDataKey;
        this.title = data.title;
        this.actionableTitle = data.actionableTitle;
        this.optionListTitle = data.optionListTitle;
        this.preSelectedOptionIds = data.preSelectedOptionIds;
        this.options = data.options;
        this.allowsMultipleSelection = data.allowsMultipleSelection;
        this.shouldAddToOrderSummary = data.shouldAddToOrderSummary;
        this.optional = data.optional;
        this.customOption = data.customOption;
        // The parsed extensions carry no selector, form or option type.
        this.selectorEnabled = false;
        this.formConfig = null;
        this.optionType = null;
    }

    /**
     * Reads the four strings, the preselected id list, the options, three booleans, the custom
     * option, the selector flag, the form and the option type, in that order.
     */
    public CheckoutOptionsPurchaseInfoExtension(Parcel parcel) {
        this.collectedDataKey = parcel.readString();
        this.title = parcel.readString();
        this.actionableTitle = parcel.readString();
        this.optionListTitle = parcel.readString();
        this.preSelectedOptionIds = ParcelUtil.readImmutableList(parcel);
        // The options come back as an immutable copy of the typed list, so an empty written list
        // gives an empty copy.
        this.options = ImmutableList.copyOf(parcel.createTypedArrayList(CheckoutOption.CREATOR));
        this.allowsMultipleSelection = ParcelUtil.readBoolean(parcel);
        this.shouldAddToOrderSummary = ParcelUtil.readBoolean(parcel);
        this.optional = ParcelUtil.readBoolean(parcel);
        this.customOption = (CheckoutCustomOption) parcel.readParcelable(CheckoutCustomOption.class.getClassLoader());
        // Unlike a value from the data constructor, a parceled instance keeps whatever selector
        // flag, form and option type were written.
        this.selectorEnabled = ParcelUtil.readBoolean(parcel);
        this.formConfig = (ShippingMethodFormData) parcel.readParcelable(ShippingMethodFormData.class.getClassLoader());
        this.optionType = parcel.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(collectedDataKey);
        parcel.writeString(title);
        parcel.writeString(actionableTitle);
        parcel.writeString(optionListTitle);
        parcel.writeStringList(preSelectedOptionIds);
        // Written as a typed list so that CheckoutOption.CREATOR can rebuild each entry, in order,
        // on the reading side.
        parcel.writeTypedList(options);
        ParcelUtil.writeBoolean(parcel, allowsMultipleSelection);
        ParcelUtil.writeBoolean(parcel, shouldAddToOrderSummary);
        ParcelUtil.writeBoolean(parcel, optional);
        parcel.writeParcelable(customOption, flags);
        ParcelUtil.writeBoolean(parcel, selectorEnabled);
        parcel.writeParcelable(formConfig, flags);
        parcel.writeString(optionType);
    }
}
