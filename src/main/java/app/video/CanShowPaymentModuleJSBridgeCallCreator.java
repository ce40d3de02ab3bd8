/*
 * Parcelable creator that rebuilds a CanShowPaymentModuleJSBridgeCall from a Parcel and allocates
 * typed arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.CanShowPaymentModuleJSBridgeCall;

public final class CanShowPaymentModuleJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new CanShowPaymentModuleJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new CanShowPaymentModuleJSBridgeCall[size];
  }
}
