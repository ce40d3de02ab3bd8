package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.chargerequest.PaymentsChargeRequestErrorJSBridgeCall;

/**
 * Parcelable creator rebuilding a PaymentsChargeRequestErrorJSBridgeCall from its parcel; newArray
 * gives a typed array of nulls.
 */
public final class PaymentsChargeRequestErrorJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsChargeRequestErrorJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsChargeRequestErrorJSBridgeCall[size];
  }
}
