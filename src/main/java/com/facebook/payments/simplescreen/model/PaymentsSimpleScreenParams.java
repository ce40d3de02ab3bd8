/*
 * Carries the settings a simple payments screen opens with, either built through newBuilder or
 * rebuilt from a Parcel. newBuilder fixes the item type, flow step, logging session and extra data
 * up front, and the builder fills in the rest before the builder constructor copies everything
 * across. writeToParcel and the Parcel constructor form a pair: both walk the same seven fields in
 * the same order, so adding or moving a field means changing both together.
 */
package com.facebook.payments.simplescreen.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ParcelUtil;
import app.video.PaymentsSimpleScreenParamsBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.redex.SimpleScreenTransactionParcelableCreator;

/** What a simple payments screen is opened with: item type, step, logging, what it shows, its decoration and whether it is modal. */
public final class PaymentsSimpleScreenParams implements Parcelable {
    /**
     * Android looks up this static CREATOR by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator CREATOR = new SimpleScreenTransactionParcelableCreator(1);
    public final PaymentItemType paymentItemType;
    public final PaymentsFlowStep flowStep;
    public final PaymentsLoggingSessionData loggingSessionData;
    /**
     * Read with SimpleScreenExtraData's class loader. writeParcelable stores the concrete class
     * name, so any implementation comes back as its own class.
     */
    public final SimpleScreenExtraData extraData;
    public final PaymentsDecoratorParams decoratorParams;
    public final boolean isModal;
    /** Whether the screen shows its own header in place of the payments title bar. */
    public final boolean useCustomHeader;

    public PaymentsSimpleScreenParams(Parcel parcel) {
        this.paymentItemType = (PaymentItemType) ParcelUtil.readEnum(parcel, PaymentItemType.class);
        this.flowStep = (PaymentsFlowStep) ParcelUtil.readEnum(parcel, PaymentsFlowStep.class);
        this.loggingSessionData = (PaymentsLoggingSessionData) parcel.readParcelable(PaymentsLoggingSessionData.class.getClassLoader());
        this.extraData = (SimpleScreenExtraData) parcel.readParcelable(SimpleScreenExtraData.class.getClassLoader());
        this.decoratorParams = (PaymentsDecoratorParams) parcel.readParcelable(PaymentsDecoratorParams.class.getClassLoader());
        // Booleans travel as ints, 1 for true and 0 for false. Any value other than 1 reads back
        // as false.
        this.isModal = parcel.readInt() == 1;
        this.useCustomHeader = parcel.readInt() == 1;
    }

    /**
     * Copies all seven fields from the builder as they stand, with no checks, so null values pass
     * straight through.
     */
    public PaymentsSimpleScreenParams(PaymentsSimpleScreenParamsBuilder builder) {
        this.paymentItemType = builder.paymentItemType;
        this.flowStep = builder.flowStep;
        this.loggingSessionData = builder.loggingSessionData;
        this.extraData = builder.extraData;
        this.decoratorParams = builder.decoratorParams;
        this.isModal = builder.isModal;
        this.useCustomHeader = builder.useCustomHeader;
    }

    /**
     * The four arguments are the values every screen needs. The returned builder already holds
     * them before its optional fields are set.
     */
    public static PaymentsSimpleScreenParamsBuilder newBuilder(PaymentItemType paymentItemType, PaymentsFlowStep flowStep, PaymentsLoggingSessionData loggingSessionData, SimpleScreenExtraData extraData) {
        return new PaymentsSimpleScreenParamsBuilder(paymentItemType, flowStep, loggingSessionData, extraData);
    }

    public PaymentItemType getPaymentItemType() {
        return this.paymentItemType;
    }

    public PaymentsFlowStep getFlowStep() {
        return this.flowStep;
    }

    public PaymentsLoggingSessionData getLoggingSessionData() {
        return this.loggingSessionData;
    }

    public SimpleScreenExtraData getExtraData() {
        return this.extraData;
    }

    public PaymentsDecoratorParams getDecoratorParams() {
        return this.decoratorParams;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // This order must match the Parcel constructor exactly: two enums, then three parcelables,
        // then two int flags.
        ParcelUtil.writeEnum(parcel, this.paymentItemType);
        ParcelUtil.writeEnum(parcel, this.flowStep);
        parcel.writeParcelable(this.loggingSessionData, flags);
        parcel.writeParcelable(this.extraData, flags);
        parcel.writeParcelable(this.decoratorParams, flags);
        parcel.writeInt(this.isModal ? 1 : 0);
        parcel.writeInt(this.useCustomHeader ? 1 : 0);
    }
}
