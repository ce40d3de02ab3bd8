/*
 * Parcelable creator that rebuilds a GetVersionJSBridgeCall from a Parcel and allocates typed
 * arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.GetVersionJSBridgeCall;

public final class GetVersionJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new GetVersionJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new GetVersionJSBridgeCall[size];
  }
}
