/*
 * Parcelable creator that rebuilds a GetEnvironmentJSBridgeCall from a Parcel and allocates typed
 * arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.GetEnvironmentJSBridgeCall;

public final class GetEnvironmentJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new GetEnvironmentJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new GetEnvironmentJSBridgeCall[size];
  }
}
