package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCall;

/**
 * Parcelable creator for RequestAutofillJSBridgeCall; newArray returns a typed array of nulls.
 */
public final class RequestAutofillJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new RequestAutofillJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new RequestAutofillJSBridgeCall[size];
  }
}
