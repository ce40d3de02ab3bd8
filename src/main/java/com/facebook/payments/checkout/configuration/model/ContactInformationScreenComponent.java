/*
 * Records whether the checkout's contact section is on, which contact kinds it asks for, and the
 * chosen email and phone entries, and carries them through Android parcels. The type list is
 * written as a count followed by one enum per entry, and the constructor rebuilds it with a
 * counting loop.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ContactInformationScreenComponentBuilder;
import app.video.ParcelUtil;

import com.facebook.payments.contactinfo.model.ContactInfo;

import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.redex.CheckoutComponentParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout screen's contact section: whether it is shown, which kinds of contact it asks for,
 * and the email and phone number chosen.
 */
public final class ContactInformationScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(3);
    public final boolean enabled;
    public final ImmutableList<ContactInfoType> contactInfoTypes;
    public final ContactInfo emailInfo;
    public final ContactInfo phoneInfo;

    public ContactInformationScreenComponent(ContactInformationScreenComponentBuilder builder) {
        this.enabled = builder.enabled;
        this.contactInfoTypes = builder.contactInfoTypes;
        this.emailInfo = builder.emailInfo;
        this.phoneInfo = builder.phoneInfo;
    }

    public ContactInformationScreenComponent(Parcel parcel) {
        this.enabled = ParcelUtil.readBoolean(parcel);
        List<ContactInfoType> types = new ArrayList<>();
        // Counts down from the written size: a count of 0, or any value below 1, yields an empty
        // list, and a count of 2 reads exactly two enums.
        for (int i = parcel.readInt(); i > 0; i--) {
            types.add((ContactInfoType) ParcelUtil.readEnum(parcel, ContactInfoType.class));
        }
        this.contactInfoTypes = ImmutableList.copyOf(types);
        this.emailInfo = (ContactInfo) parcel.readParcelable(ContactInfo.class.getClassLoader());
        this.phoneInfo = (ContactInfo) parcel.readParcelable(ContactInfo.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBoolean(parcel, enabled);
        // The list must be non-null here; its size comes first so the reader knows how many enums
        // follow before the email entry.
        parcel.writeInt(contactInfoTypes.size());
        for (ContactInfoType type : contactInfoTypes) {
            ParcelUtil.writeEnum(parcel, type);
        }
        parcel.writeParcelable(emailInfo, flags);
        parcel.writeParcelable(phoneInfo, flags);
    }
}
