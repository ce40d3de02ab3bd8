package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestSuccessJSBridgeCall;

/**
 * Parcelable creator rebuilding a PaymentsChargeRequestSuccessJSBridgeCall from its parcel;
 * newArray gives a typed array of nulls.
 */
public final class PaymentsChargeRequestSuccessJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsChargeRequestSuccessJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsChargeRequestSuccessJSBridgeCall[size];
  }
}
