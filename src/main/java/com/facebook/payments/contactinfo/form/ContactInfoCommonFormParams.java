/*
 * Carries the settings for a contact information form between Android components as an immutable
 * Parcelable. These include the form style, optional existing contact info, decorator and logging
 * params, item type, title texts, a string list and two booleans. The builder constructor requires
 * the style and item type. It also checks that any supplied contact info has a type whose form
 * style matches, and fills in default decorator params when they are missing. The Parcel
 * constructor reads fields back in exactly the order writeToParcel writes them, so the two must
 * always change together.
 */
package com.facebook.payments.contactinfo.form;

import app.video.ComponentType;
import app.video.ContactInfoCommonFormParamsBuilder;
import app.video.FormStyle;
import app.video.ParcelUtil;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.ConfirmationContactInfoParcelCreator;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

public final class ContactInfoCommonFormParams implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ConfirmationContactInfoParcelCreator(7);
    public final FormStyle contactInfoFormStyle;
    public final ContactInfo contactInfo;
    public final PaymentsDecoratorParams decoratorParams;
    public final PaymentsFormDecoratorParams formDecoratorParams;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final PaymentItemType paymentItemType;
    public final int flags;
    public final String title;
    public final String subtitle;
    /**
     * May be null; the parcel format keeps null apart from an empty list by writing a leading int
     * flag.
     */
    public final ImmutableList items;
    public final boolean isRequired;
    public final boolean isEditable;

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeEnum(parcel, contactInfoFormStyle);
        parcel.writeParcelable(contactInfo, flags);
        parcel.writeParcelable(decoratorParams, flags);
        parcel.writeParcelable(formDecoratorParams, flags);
        parcel.writeParcelable(loggingSessionData, flags);
        ParcelUtil.writeEnum(parcel, paymentItemType);
        parcel.writeInt(this.flags);
        parcel.writeString(title);
        parcel.writeString(subtitle);
        // Writes 0 for null, or 1 followed by the list, so the reader can restore null instead of
        // an empty list.
        if (items == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeStringList(items);
        }
        ParcelUtil.writeBoolean(parcel, isRequired);
        ParcelUtil.writeBoolean(parcel, isEditable);
    }

    public ContactInfoCommonFormParams(ContactInfoCommonFormParamsBuilder builder) {
        // A null style throws NullPointerException here, before any other field is assigned.
        contactInfoFormStyle = (FormStyle) Preconditions.checkNotNull(builder.contactInfoFormStyle);
        contactInfo = builder.contactInfo;
        if (contactInfo != null) {
            // Existing contact info must belong to this form style. For example, a PHONE_NUMBER
            // contact passed with FormStyle.EMAIL throws IllegalArgumentException, because
            // ContactInfoType maps PHONE_NUMBER to FormStyle.PHONE_NUMBER.
            Preconditions.checkArgument(contactInfo.getContactInfoType().mContactInfoFormStyle == contactInfoFormStyle);
        }
        // Missing decorator params are replaced with defaults, so instances built here always have
        // non-null decoratorParams, which the activity dereferences without checking.
        decoratorParams = (PaymentsDecoratorParams) MoreObjects.firstNonNull(builder.decoratorParams, PaymentsDecoratorParams.defaultParams());
        formDecoratorParams = (PaymentsFormDecoratorParams) MoreObjects.firstNonNull(builder.formDecoratorParams, PaymentsFormDecoratorParams.of(ComponentType.value));
        loggingSessionData = builder.loggingSessionData;
        paymentItemType = (PaymentItemType) Preconditions.checkNotNull(builder.paymentItemType);
        flags = builder.flags;
        title = builder.title;
        subtitle = builder.subtitle;
        items = builder.items;
        isRequired = builder.isRequired;
        isEditable = builder.isEditable;
    }

    public ContactInfoCommonFormParams(Parcel parcel) {
        // Read order mirrors writeToParcel field for field; any reordered or added field must be
        // changed in both places.
        contactInfoFormStyle = (FormStyle) ParcelUtil.readEnum(parcel, FormStyle.class);
        contactInfo = (ContactInfo) parcel.readParcelable(ContactInfo.class.getClassLoader());
        decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        formDecoratorParams = (PaymentsFormDecoratorParams) parcel.readParcelable(PaymentsFormDecoratorParams.class.getClassLoader());
        loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        flags = parcel.readInt();
        title = parcel.readString();
        subtitle = parcel.readString();
        // A flag of 0 restores null; any other value reads the list.
        items = parcel.readInt() == 0 ? null : ParcelUtil.readImmutableList(parcel);
        isRequired = ParcelUtil.readBoolean(parcel);
        isEditable = ParcelUtil.readBoolean(parcel);
    }
}
