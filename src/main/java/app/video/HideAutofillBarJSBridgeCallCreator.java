/*
 * Parcelable creator that rebuilds a HideAutofillBarJSBridgeCall from a Parcel and allocates typed
 * arrays of that call for unparceling.
 */
package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.HideAutofillBarJSBridgeCall;

public final class HideAutofillBarJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new HideAutofillBarJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new HideAutofillBarJSBridgeCall[size];
  }
}
