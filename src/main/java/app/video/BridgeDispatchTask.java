package app.video;

import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;

/**
 * Runs on the web view's thread: the call goes to the callback only while the web view still
 * shows the page (url) that made it; a call from a page since left is dropped.
 */
public final class BridgeDispatchTask implements Runnable {
    private final AutofillDialogHolder host;
    private final BrowserLiteJSBridgeCall call;
    private final String url;
    private final BridgeResultCallback callback;

    public BridgeDispatchTask(AutofillDialogHolder host, BrowserLiteJSBridgeCall call, String url, BridgeResultCallback callback) {
        this.host = host;
        this.call = call;
        this.url = url;
        this.callback = callback;
    }

    @Override
    public void run() {
        if (this.url != null && this.url.equals(this.host.getUrl())) {
            this.callback.onResult(this.call);
        }
    }
}
