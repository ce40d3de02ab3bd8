/*
 * Parcelable creator that rebuilds a GetUserContextJSBridgeCall from a Parcel and allocates typed
 * arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.GetUserContextJSBridgeCall;

public final class GetUserContextJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new GetUserContextJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new GetUserContextJSBridgeCall[size];
  }
}
