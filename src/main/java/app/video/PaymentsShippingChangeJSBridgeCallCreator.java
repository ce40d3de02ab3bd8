package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.PaymentsShippingChangeJSBridgeCall;

/**
 * Parcelable creator for PaymentsShippingChangeJSBridgeCall; newArray returns a typed array of
 * nulls.
 */
public final class PaymentsShippingChangeJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsShippingChangeJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsShippingChangeJSBridgeCall[size];
  }
}
