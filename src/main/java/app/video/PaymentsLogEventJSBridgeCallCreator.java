package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.PaymentsLogEventJSBridgeCall;

/**
 * Parcelable creator for PaymentsLogEventJSBridgeCall; newArray returns a typed array of nulls.
 */
public final class PaymentsLogEventJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsLogEventJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsLogEventJSBridgeCall[size];
  }
}
