package app.video;

import android.os.Parcel;

import com.facebook.businessextension.jscalls.SaveAutofillDataJSBridgeCall;

/**
 * Parcelable creator for SaveAutofillDataJSBridgeCall; newArray returns a typed array of nulls.
 */
public final class SaveAutofillDataJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new SaveAutofillDataJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new SaveAutofillDataJSBridgeCall[size];
  }
}
