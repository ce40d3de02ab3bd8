package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.RequestCloseBrowserJSBridgeCall;

/**
 * Parcelable creator for RequestCloseBrowserJSBridgeCall; newArray returns a typed array of nulls.
 */
public final class RequestCloseBrowserJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new RequestCloseBrowserJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new RequestCloseBrowserJSBridgeCall[size];
  }
}
