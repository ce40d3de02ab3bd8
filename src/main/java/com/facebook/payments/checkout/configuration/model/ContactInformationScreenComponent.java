package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;

import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.redex.CheckoutComponentParcelableCreator;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.List;

/**
 * The checkout screen's contact section: whether it is shown and which kinds of contact it asks for.
 */
public final class ContactInformationScreenComponent implements Parcelable {
    public static final Parcelable.Creator CREATOR = new CheckoutComponentParcelableCreator(3);
    public final boolean enabled;
    public final ImmutableList<ContactInfoType> contactInfoTypes;

    public ContactInformationScreenComponent(Parcel parcel) {
        this.enabled = ParcelUtil.readBoolean(parcel);
        List<ContactInfoType> types = new ArrayList<>();
        for (int i = parcel.readInt(); i > 0; i--) {
            types.add((ContactInfoType) ParcelUtil.readEnum(parcel, ContactInfoType.class));
        }
        this.contactInfoTypes = ImmutableList.copyOf(types);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ParcelUtil.writeBoolean(parcel, enabled);
        parcel.writeInt(contactInfoTypes.size());
        for (ContactInfoType type : contactInfoTypes) {
            ParcelUtil.writeEnum(parcel, type);
        }
    }
}
