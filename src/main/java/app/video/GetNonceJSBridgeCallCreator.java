/*
 * Parcelable creator that rebuilds a GetNonceJSBridgeCall from a Parcel and allocates typed arrays
 * of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.GetNonceJSBridgeCall;

public final class GetNonceJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new GetNonceJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new GetNonceJSBridgeCall[size];
  }
}
