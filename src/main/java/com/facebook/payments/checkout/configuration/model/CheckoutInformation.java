/*
 * Bundles the five optional sections of a checkout screen into one immutable value that can travel
 * in an Android parcel. Values come from a builder or from a parcel. writeToParcel and the parcel
 * constructor must keep the same field order: email opt-in, payment credentials, shipping address,
 * shipping options, then coupon. If the order differs, each section would read the bytes of
 * another.
 */
package com.facebook.payments.checkout.configuration.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.CheckoutInformationBuilder;

import com.facebook.redex.CheckoutModelParcelableCreator;

/**
 * What the server tells about a checkout's screen: its sections (email opt-in, payment methods,
 * shipping address and options, coupon code), each absent when the screen has none.
 */
public final class CheckoutInformation implements Parcelable {
    /**
     * Android looks up this public static field to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator CREATOR = new CheckoutModelParcelableCreator(7);
    public final EmailOptInScreenComponent emailOptInScreen;
    public final PaymentCredentialsScreenComponent paymentCredentialsComponent;
    public final ShippingAddressScreenComponent shippingAddressComponent;
    public final ShippingOptionsScreenComponent shippingOptionsComponent;
    public final CouponCodeScreenComponent couponComponent;

    public CheckoutInformation(CheckoutInformationBuilder builder) {
        this.emailOptInScreen = builder.emailOptInScreen;
        this.paymentCredentialsComponent = builder.paymentCredentialsComponent;
        this.shippingAddressComponent = builder.shippingAddressComponent;
        this.shippingOptionsComponent = builder.shippingOptionsComponent;
        this.couponComponent = builder.couponComponent;
    }

    /**
     * Each section is read back with its own class loader; a section written as null comes back as
     * null and leaves the later reads aligned.
     */
    public CheckoutInformation(Parcel parcel) {
        this.emailOptInScreen = (EmailOptInScreenComponent) parcel.readParcelable(EmailOptInScreenComponent.class.getClassLoader());
        this.paymentCredentialsComponent = (PaymentCredentialsScreenComponent) parcel.readParcelable(PaymentCredentialsScreenComponent.class.getClassLoader());
        this.shippingAddressComponent = (ShippingAddressScreenComponent) parcel.readParcelable(ShippingAddressScreenComponent.class.getClassLoader());
        this.shippingOptionsComponent = (ShippingOptionsScreenComponent) parcel.readParcelable(ShippingOptionsScreenComponent.class.getClassLoader());
        this.couponComponent = (CouponCodeScreenComponent) parcel.readParcelable(CouponCodeScreenComponent.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null section is written as a null marker rather than skipped, which keeps the
        // positions the constructor reads from fixed.
        parcel.writeParcelable(emailOptInScreen, flags);
        parcel.writeParcelable(paymentCredentialsComponent, flags);
        parcel.writeParcelable(shippingAddressComponent, flags);
        parcel.writeParcelable(shippingOptionsComponent, flags);
        parcel.writeParcelable(couponComponent, flags);
    }
}
