package app.video;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCallback;

/**
 * Pairs a JS bridge call with its callback. Both are stored as given and may be null.
 */
public final class JsBridgeEvent extends BrowserLiteCallbacker {

    public final BrowserLiteJSBridgeCall call;
    public final BrowserLiteJSBridgeCallback callback;

    public JsBridgeEvent(BrowserLiteJSBridgeCall browserLiteJSBridgeCall, BrowserLiteJSBridgeCallback browserLiteJSBridgeCallback) {
        this.call = browserLiteJSBridgeCall;
        this.callback = browserLiteJSBridgeCallback;
    }
}
