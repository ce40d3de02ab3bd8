package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestUnknownJSBridgeCall;

/**
 * Parcelable creator rebuilding a PaymentsChargeRequestUnknownJSBridgeCall from its parcel;
 * newArray gives a typed array of nulls.
 */
public final class PaymentsChargeRequestUnknownJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsChargeRequestUnknownJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsChargeRequestUnknownJSBridgeCall[size];
  }
}
