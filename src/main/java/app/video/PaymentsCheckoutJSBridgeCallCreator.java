package app.video;

import android.os.Parcel;

import com.facebook.ixbrowser.jscalls.payments.PaymentsCheckoutJSBridgeCall;

/**
 * Parcelable creator for PaymentsCheckoutJSBridgeCall; newArray returns a typed array of nulls.
 */
public final class PaymentsCheckoutJSBridgeCallCreator implements JSBridgeCallCreator {
  public final Object createFromParcel(Parcel parcel) {
    return new PaymentsCheckoutJSBridgeCall(parcel);
  }
  
  public final Object[] newArray(int size) {
    return new PaymentsCheckoutJSBridgeCall[size];
  }
}
