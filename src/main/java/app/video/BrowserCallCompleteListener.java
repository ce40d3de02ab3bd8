/*
 * Callback for a finished browser JS-bridge call, given the call, an int and a Bundle.
 */
package app.video;

import android.os.Bundle;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

public interface BrowserCallCompleteListener {
    void onCallComplete(BrowserLiteJSBridgeCall browserLiteJSBridgeCall, int i, Bundle bundle);
}
