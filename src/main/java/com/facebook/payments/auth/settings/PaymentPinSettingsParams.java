/*
 * Immutable settings for the payment PIN screen, built from a builder or rebuilt from a Parcel so
 * it can travel inside Android intents and bundles. writeToParcel and the Parcel constructor must
 * handle the fields in the same order.
 */
package com.facebook.payments.auth.settings;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import app.video.PaymentPinSettingsParamsBuilder;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.redex.PaymentPinParcelableCreator;
import com.google.common.base.Preconditions;

public final class PaymentPinSettingsParams implements Parcelable {
  public static final Parcelable.Creator CREATOR =
      new PaymentPinParcelableCreator(9);

  public final PaymentsDecoratorParams paymentsDecoratorParams;
  public final Intent intent;
  public final boolean isPinSettingsEnabled;

  public PaymentPinSettingsParams(PaymentPinSettingsParamsBuilder paymentPinSettingsParamsBuilder) {
    // Decorator params are required and fail fast with a NullPointerException, while the intent
    // may be null.
    this.paymentsDecoratorParams = Preconditions.checkNotNull(
        paymentPinSettingsParamsBuilder.paymentsDecoratorParams);
    this.intent = paymentPinSettingsParamsBuilder.intent;
    this.isPinSettingsEnabled = paymentPinSettingsParamsBuilder.isPinSettingsEnabled;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final void writeToParcel(Parcel out, int flags) {
    // Write order is decorator params, intent, then one flag byte; reading in any other order
    // would misassign fields.
    out.writeParcelable(this.paymentsDecoratorParams, flags);
    out.writeParcelable(this.intent, flags);
    out.writeByte((byte) (this.isPinSettingsEnabled ? 1 : 0));
  }

  public PaymentPinSettingsParams(Parcel in) {
    this.paymentsDecoratorParams = (PaymentsDecoratorParams) in.readParcelable(
        PaymentsDecoratorParams.class.getClassLoader());
    this.intent = (Intent) in.readParcelable(Intent.class.getClassLoader());
    // The writer emits only 1 or 0, but any nonzero byte reads back as true.
    this.isPinSettingsEnabled = in.readByte() != (byte) 0;
  }
}
