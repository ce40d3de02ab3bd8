/*
 * Parcelable creator that rebuilds an InitJSBridgeCall from a Parcel and allocates typed arrays of
 * that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.InitJSBridgeCall;

public final class InitJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new InitJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new InitJSBridgeCall[size];
  }
}
