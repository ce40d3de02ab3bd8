/*
 * Parcelable creator that rebuilds a CanMakePaymentJSBridgeCall from a Parcel and allocates typed
 * arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.CanMakePaymentJSBridgeCall;

public final class CanMakePaymentJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new CanMakePaymentJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new CanMakePaymentJSBridgeCall[size];
  }
}
