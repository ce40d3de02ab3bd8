/*
 * Bundles everything the shipping address screen needs, from the address being edited to logging
 * and styling data, and carries it through a Parcel. Nested objects go as Parcelables and the four
 * enums as their ordinals, which are turned back into constants with values() in the same order.
 * It also implements ShippingParams by returning itself, so it can be passed wherever those params
 * are expected.
 */
package com.facebook.payments.shipping.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.common.locale.Country;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.ShippingModelParcelableCreator;

/**
 * The shipping address screen's arguments: the address to edit (null to add one), the form's
 * config and style, and the flow it belongs to.
 */
public final class ShippingCommonParams implements ShippingParams {
    public static final Parcelable.Creator CREATOR = new ShippingModelParcelableCreator(4);
    public final MailingAddress mailingAddress;
    public final AddressFormConfig addressFormConfig;
    public final Country defaultCountry;
    public final ShippingStyle shippingStyle;
    public final ShippingSource shippingSource;
    public final PaymentItemType paymentItemType;
    public final PaymentsFlowStep paymentsFlowStep;
    public final PaymentsLoggingSessionData paymentsLoggingSessionData;
    public final PaymentsDecoratorParams paymentsDecoratorParams;
    public final PaymentsFormDecoratorParams paymentsFormDecoratorParams;

    public ShippingCommonParams(Parcel parcel) {
        // One loader, this class's, is used for every nested Parcelable, so it must be able to
        // load all their classes.
        ClassLoader loader = ShippingCommonParams.class.getClassLoader();
        this.mailingAddress = (MailingAddress) parcel.readParcelable(loader);
        this.addressFormConfig = (AddressFormConfig) parcel.readParcelable(loader);
        this.defaultCountry = (Country) parcel.readParcelable(loader);
        // Ordinals map back by position: SIMPLE_V2 is written as 1 and read as values()[1].
        // Reordering an enum's constants changes which constant a written number means, and a
        // number past the end throws ArrayIndexOutOfBoundsException.
        this.shippingStyle = ShippingStyle.values()[parcel.readInt()];
        this.shippingSource = ShippingSource.values()[parcel.readInt()];
        this.paymentItemType = PaymentItemType.values()[parcel.readInt()];
        this.paymentsFlowStep = PaymentsFlowStep.values()[parcel.readInt()];
        // The last three fields are Parcelables again, read after the four ints just as they are
        // written.
        this.paymentsLoggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(loader);
        this.paymentsDecoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(loader);
        this.paymentsFormDecoratorParams = (PaymentsFormDecoratorParams) parcel.readParcelable(loader);
    }

    @Override
    public ShippingCommonParams getShippingCommonParams() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The order the Parcel constructor reads. */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.mailingAddress, flags);
        parcel.writeParcelable(this.addressFormConfig, flags);
        parcel.writeParcelable(this.defaultCountry, flags);
        // Each enum field must be non-null here, because ordinal() is called on it.
        parcel.writeInt(this.shippingStyle.ordinal());
        parcel.writeInt(this.shippingSource.ordinal());
        parcel.writeInt(this.paymentItemType.ordinal());
        parcel.writeInt(this.paymentsFlowStep.ordinal());
        parcel.writeParcelable(this.paymentsLoggingSessionData, flags);
        parcel.writeParcelable(this.paymentsDecoratorParams, flags);
        parcel.writeParcelable(this.paymentsFormDecoratorParams, flags);
    }
}
