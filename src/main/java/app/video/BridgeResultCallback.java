package app.video;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * Takes a page's JavaScript bridge call once it is dispatched on the web view's thread.
 */
public interface BridgeResultCallback {
    void onResult(BrowserLiteJSBridgeCall call);
}
