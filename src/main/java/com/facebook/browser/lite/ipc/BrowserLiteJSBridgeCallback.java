package com.facebook.browser.lite.ipc;

import android.os.IInterface;

/**
 * The page's side of a JS bridge call: the main process answers the call through its binder.
 */
public interface BrowserLiteJSBridgeCallback extends IInterface {
}
